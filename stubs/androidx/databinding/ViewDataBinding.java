/*
 * A change reaches onFieldChange through one callback per local field and, when accepted, through
 * a single posted rebind. Unlike the library, these callbacks hold the binding strongly instead of
 * through weak references. The rebind also goes straight to a main-looper handler, with no
 * Choreographer frame callback, no lifecycle-owner check and no re-entry guard around
 * executeBindings().
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the data-binding runtime (not served here). A binding observes one field per local
 * field id; a change that onFieldChange accepts asks for a rebind, which runs executeBindings() on
 * the main thread.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** The included layouts of a binding; no layout here includes another binding. */
    public static class IncludedLayouts {
    }

    private final Handler mainHandler = new Handler( Looper.getMainLooper() );
    private final View root;
    private final Object[] observed;
    private final Runnable[] unregisters;
    private boolean rebindPending;

    /**
     * The component argument is dropped here, while the library keeps it for the binding's
     * adapters.
     */
    protected ViewDataBinding( Object component, View root, int localFieldCount ) {
        this.root = root;
        this.observed = new Object[localFieldCount];
        this.unregisters = new Runnable[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Whether a view still waits to be written. */
    public abstract boolean hasPendingBindings();

    /** Writes the views from the dirty fields. */
    public abstract void executeBindings();

    /** Marks what an observed field's change makes dirty; true when the views need a rebind. */
    public abstract boolean onFieldChange( int localFieldId, Object observable, int fieldId );

    /** Inflates the layout and returns its binding. */
    protected static ViewDataBinding inflateInternal( LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object component ) {
        View view = inflater.inflate( layoutId, parent, attachToParent );
        if( attachToParent ) {
            view = parent.getChildAt( parent.getChildCount() - 1 );
        }
        return DataBindingUtil.bind( (DataBindingComponent) component, view, layoutId );
    }

    /**
     * Collects the views of the layout into count slots: 0 the root, a view tagged binding_N at N,
     * a view whose id viewsWithIds holds at that slot.
     */
    protected static Object[] mapBindings( DataBindingComponent component, View root, int count,
            IncludedLayouts includes, SparseIntArray viewsWithIds ) {
        Object[] bindings = new Object[count];
        // The includes argument goes unused, and the walk enters views that another binding
        // already owns, where the library stops.
        collect( root, bindings, viewsWithIds );
        bindings[0] = root;
        return bindings;
    }

    private static void collect( View view, Object[] bindings, SparseIntArray viewsWithIds ) {
        Object tag = view.getTag();
        int slot = viewsWithIds == null ? -1 : viewsWithIds.get( view.getId(), -1 );
        if( tag instanceof String && ( (String) tag ).startsWith( "binding_" ) ) {
            slot = Integer.parseInt( ( (String) tag ).substring( "binding_".length() ) );
        }
        if( slot >= 0 ) {
            bindings[slot] = view;
        }
        if( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup) view;
            for( int i = 0; i < group.getChildCount(); i++ ) {
                collect( group.getChildAt( i ), bindings, viewsWithIds );
            }
        }
    }

    /** Marks the root as bound to this binding. */
    protected void setRootTag( View root ) {
        // This sets the view's plain tag and replaces whatever tag was there, while the library
        // stores the binding under its own tag key.
        root.setTag( this );
    }

    /**
     * Observes observable for localFieldId in place of what it observed before. Returns false when
     * it is the same one.
     */
    protected boolean updateRegistration( int localFieldId, Observable observable ) {
        if( !replaceRegistration( localFieldId, observable ) ) {
            return false;
        }
        if( observable != null ) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged( Observable sender, int fieldId ) {
                    handleFieldChange( localFieldId, sender, fieldId );
                }
            };
            observable.addOnPropertyChangedCallback( callback );
            unregisters[localFieldId] = () -> observable.removeOnPropertyChangedCallback( callback );
        }
        return true;
    }

    /** Like updateRegistration( int, Observable ), for a list: any change to it is a change. */
    @SuppressWarnings( { "rawtypes", "unchecked" } )
    protected boolean updateRegistration( int localFieldId, ObservableList list ) {
        if( !replaceRegistration( localFieldId, list ) ) {
            return false;
        }
        if( list != null ) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged( ObservableList sender ) {
                    handleFieldChange( localFieldId, sender, 0 );
                }

                @Override
                public void onItemRangeChanged( ObservableList sender, int start, int count ) {
                    onChanged( sender );
                }

                @Override
                public void onItemRangeInserted( ObservableList sender, int start, int count ) {
                    onChanged( sender );
                }

                @Override
                public void onItemRangeMoved( ObservableList sender, int from, int to, int count ) {
                    onChanged( sender );
                }

                @Override
                public void onItemRangeRemoved( ObservableList sender, int start, int count ) {
                    onChanged( sender );
                }
            };
            list.addOnListChangedCallback( callback );
            unregisters[localFieldId] = () -> list.removeOnListChangedCallback( callback );
        }
        return true;
    }

    /** Stops observing the old object of localFieldId; false when observable is that object. */
    private boolean replaceRegistration( int localFieldId, Object observable ) {
        if( observed[localFieldId] == observable ) {
            return false;
        }
        if( unregisters[localFieldId] != null ) {
            unregisters[localFieldId].run();
            unregisters[localFieldId] = null;
        }
        observed[localFieldId] = observable;
        return true;
    }

    private void handleFieldChange( int localFieldId, Object observable, int fieldId ) {
        if( onFieldChange( localFieldId, observable, fieldId ) ) {
            requestRebind();
        }
    }

    /**
     * Asks for a rebind: executeBindings() runs on the main thread, once for all the changes until
     * then.
     */
    protected void requestRebind() {
        synchronized( this ) {
            if( rebindPending ) {
                return;
            }
            rebindPending = true;
        }
        mainHandler.post( () -> {
            synchronized( this ) {
                rebindPending = false;
            }
            if( hasPendingBindings() ) {
                executeBindings();
            }
        } );
    }

    protected static Drawable getDrawableFromResource( View view, int drawableId ) {
        return ContextCompat.getDrawable( view.getContext(), drawableId );
    }
}
