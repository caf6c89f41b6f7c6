// Working replacement of the data binding adapters library's mapper: maps no layout.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
