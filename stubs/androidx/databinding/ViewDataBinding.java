package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import f.l.a_2;
import f.l.f_2;
import f.l.i_2;

/**
 * Stand-in for the data-binding runtime (not served here), with the shrunk names that the binding
 * classes call. A binding observes one field per local field id; a change that b(int, Object, int)
 * accepts asks for a rebind, which runs b() on the main thread.
 */
public abstract class ViewDataBinding extends a_2 {
    /** The included layouts of a binding; no layout here includes another binding. */
    public static class j_2 {
    }

    private final Handler mainHandler = new Handler( Looper.getMainLooper() );
    private final View root;
    private final i_2[] observed;
    private final Runnable[] listeners;
    private boolean rebindPending;

    protected ViewDataBinding( Object component, View root, int localFieldCount ) {
        this.root = root;
        this.observed = new i_2[localFieldCount];
        this.listeners = new Runnable[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Whether a view still waits to be written. */
    public abstract boolean f();

    /** Writes the views from the dirty fields. */
    public abstract void b();

    /** Marks what an observed field's change makes dirty; true when the views need a rebind. */
    public abstract boolean b( int localFieldId, Object observable, int fieldId );

    /** Inflates the layout and returns its binding. */
    protected static ViewDataBinding a( LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object component ) {
        View view = inflater.inflate( layoutId, parent, attachToParent );
        if( attachToParent ) {
            view = parent.getChildAt( parent.getChildCount() - 1 );
        }
        return DataBindingUtil.bind( (f_2) component, view, layoutId );
    }

    /**
     * Collects the views of the layout into count slots: 0 the root, a view tagged binding_N at N,
     * a view whose id viewsWithIds holds at that slot.
     */
    protected static Object[] a( f_2 component, View root, int count, j_2 includes,
            SparseIntArray viewsWithIds ) {
        Object[] bindings = new Object[count];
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
    protected void a( View root ) {
        root.setTag( this );
    }

    /**
     * Observes observable for localFieldId in place of what it observed before. Returns false when
     * it is the same one.
     */
    protected boolean a( int localFieldId, i_2 observable ) {
        i_2 old = observed[localFieldId];
        if( old == observable ) {
            return false;
        }
        if( old != null ) {
            old.b( listeners[localFieldId] );
        }
        observed[localFieldId] = observable;
        listeners[localFieldId] = null;
        if( observable != null ) {
            Runnable listener = () -> {
                if( b( localFieldId, observable, 0 ) ) {
                    g();
                }
            };
            listeners[localFieldId] = listener;
            observable.a( listener );
        }
        return true;
    }

    /** Asks for a rebind: b() runs on the main thread, once for all the changes until then. */
    protected void g() {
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
            if( f() ) {
                b();
            }
        } );
    }

    /** A property of the binding changed: tells whoever observes the binding. */
    protected void a( int fieldId ) {
        c();
    }

    protected static Drawable a( View view, int drawableId ) {
        return ContextCompat.getDrawable( view.getContext(), drawableId );
    }
}
