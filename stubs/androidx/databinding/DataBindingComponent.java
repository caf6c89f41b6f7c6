// Working replacement of the data binding runtime: the (empty) binding component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
