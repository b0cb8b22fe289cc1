/*
 * Starts false and, unlike the library's class, takes no starting value.
 */
package androidx.databinding;

/** Stand-in for the data-binding runtime: an observable boolean. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public boolean get() {
        return value;
    }

    public void set( boolean value ) {
        if( this.value != value ) {
            this.value = value;
            notifyChange();
        }
    }
}
