// Working replacement of JetpackMvvm's data binding mapper: maps no layout.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
