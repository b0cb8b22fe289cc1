/*
 * Starts null and, unlike the library's class, takes no starting value or dependencies.
 */
package androidx.databinding;

/** Stand-in for the data-binding runtime: an observable field. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set( T value ) {
        if( this.value != value ) {
            this.value = value;
            notifyChange();
        }
    }
}
