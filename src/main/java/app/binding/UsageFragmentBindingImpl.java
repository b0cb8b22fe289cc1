/*
 * Keeps the usage screen's recycler view in step with the items list of UsageViewModel. Changes to
 * the list set bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes
 * and clears the flags, and when any bit is set it fetches and re-registers the list and passes it
 * to BindingAdapters.setItems.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.data.model.UsageItem;
import app.maps.main.ui.adapter.BindingAdapters;
import app.maps.main.ui.usage.UsageViewModel;

public class UsageFragmentBindingImpl extends UsageFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 holds the banner, reached by id; slot 1 is the recycler view and slot 0 is the
        // root.
        sViewsWithIds.put( R.id.include_banner, 2 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // one bit per observed field, then one for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 3 is the size of the bindings array.
     */
    public UsageFragmentBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds ) );
    }

    public UsageFragmentBindingImpl( DataBindingComponent bindingComponent, View root,
            Object[] bindings ) {
        // 1 observable is registered, under id 0.
        super( bindingComponent, root, 1, (View) bindings[2], (RecyclerView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.recyclerView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized( this ) {
            // Sets only the full-rebind bit, so the first executeBindings() sets the list.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object variable, int fieldId ) {
        if( localFieldId != 0 ) {
            return false;
        }
        return onChangeViewModelItems( (ObservableArrayList<UsageItem>) variable,
                fieldId );
    }

    public final boolean onChangeViewModelItems(
            ObservableArrayList<UsageItem> viewModelItems, int fieldId ) {
        // fieldId 0 sets 0x1; other ids leave the flags alone and return false.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( @Nullable UsageViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized( this ) {
            // 0x2 lies within the 7 mask, so the next pass fetches the list from the new view
            // model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged( 6 );
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so a list change during this pass stays pending.
        synchronized( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<UsageItem> viewModelItems = null;
        UsageViewModel viewModel = this.viewModel;

        // 7 covers all three input bits; any one of them refetches and re-registers the list.
        if( ( dirtyFlags & 7L ) != 0 ) {
            if( viewModel != null ) {
                viewModelItems = viewModel.getItems();
            }
            updateRegistration( 0, viewModelItems );
        }
        if( ( dirtyFlags & 7L ) != 0 ) {
            // Passes null when there is no view model.
            BindingAdapters.setItems( this.recyclerView, viewModelItems );
        }
    }
}
