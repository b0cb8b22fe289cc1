package androidx.databinding;

/** Stand-in for the data-binding runtime: the component handed to the bindings. */
public interface DataBindingComponent {
}
