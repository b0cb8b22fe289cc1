/*
 * Builds the purchase screen's binding. The constructor finds the views, stores them and marks
 * everything dirty so that a first pass runs. setVm and invalidateAll each raise a dirty bit and
 * ask for a rebind; executeBindings clears the bits, and hasPendingBindings reports whether any
 * are left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravik.princemince.ui.purchase.PurchaseViewModel;
import com.pink.house.maps.princess.horse.girl.R;

import androidx.databinding.DataBindingComponent;

/**
 * No view reads the view model, so there is no observed field. The bits are 1 view model and 2
 * full rebind.
 */
public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; the second constructor
     * reads slots 1 to 6 in the same order as the super call's parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.app_bar, 1 );
        sViewsWithIds.put( R.id.bt_access, 2 );
        sViewsWithIds.put( R.id.tab_privacy, 3 );
        sViewsWithIds.put( R.id.tab_subscription, 4 );
        sViewsWithIds.put( R.id.tab_terms, 5 );
        sViewsWithIds.put( R.id.text_info, 6 );
    }

    @NonNull
    public final LinearLayout rootLayout;
    // one bit for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    public ActivityPurchaseBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // There are seven slots: 0 root, and 1 to 6 from sViewsWithIds.
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    public ActivityPurchaseBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6] );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        // Replaces the starting value of mDirtyFlags, -1 with every bit set, by the full-rebind
        // bit 2, and asks for the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // True from construction until a pass runs: -1, then 2 after invalidateAll, then 3 (or
            // 1 after a pass) once setVm adds bit 1.
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object variable, int fieldId ) {
        // The field count passed up is 0, so no observable is registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void setVm( @Nullable PurchaseViewModel vm ) {
        this.mVm = vm;
        synchronized( this ) {
            // OR keeps a pending full rebind: 2 becomes 3, not 1.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( 1 );
        // The bit is set under the lock before the rebind request, so the pass that follows sees
        // it.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized( this ) {
            // No view is written from the view model, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
