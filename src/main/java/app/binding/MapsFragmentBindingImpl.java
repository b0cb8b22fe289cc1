/*
 * Binds the maps list screen to three observables of MapsViewModel: loading, titleVisible and
 * items. The constructor collects five views, passes four to the parent and schedules a full pass.
 * onFieldChange sets one bit per observable (0x1 loading, 0x2 titleVisible, 0x4 items);
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears these under
 * the lock, re-reads and re-registers each group whose mask overlaps them, and updates the
 * progress bar, the list and the title visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.adapter.BindingAdapters;
import app.maps.main.ui.home.maps.MapsViewModel;

public class MapsFragmentBindingImpl extends MapsFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 holds the banner, reached by id only; slots 1 to 3 are the views executeBindings
        // writes and slot 0 is the root.
        sViewsWithIds.put( R.id.include_banner, 4 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // one bit per observed field, then one for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 5 is the size of the bindings array: the root, three bound views and the banner.
     */
    public MapsFragmentBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    public MapsFragmentBindingImpl( DataBindingComponent bindingComponent, View root,
            Object[] bindings ) {
        // 3 is the number of observables registered in executeBindings (ids 0 to 2). Slots map as
        // bindings[3] progressBar, bindings[2] recyclerView and bindings[1] textTitle.
        super( bindingComponent, root, 3, (View) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[2], (TextView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.progressBar.setTag( null );
        this.recyclerView.setTag( null );
        this.textTitle.setTag( null );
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
            // Sets only the full-rebind bit, so the first executeBindings() refreshes all three
            // groups.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object variable, int fieldId ) {
        if( localFieldId != 0 ) {
            if( localFieldId != 1 ) {
                if( localFieldId != 2 ) {
                    return false;
                }
                return onChangeViewModelItems( (ObservableArrayList<Object>) variable, fieldId );
            }
            return onChangeViewModelTitleVisible( (ObservableBoolean) variable, fieldId );
        }
        return onChangeViewModelLoading( (ObservableBoolean) variable, fieldId );
    }

    public final boolean onChangeViewModelLoading( ObservableBoolean viewModelLoading, int fieldId ) {
        // Only fieldId 0 sets a bit; other ids are ignored and return false, as in the two
        // handlers below.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitleVisible( ObservableBoolean viewModelTitleVisible,
            int fieldId ) {
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems( ObservableArrayList<Object> viewModelItems,
            int fieldId ) {
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( @Nullable MapsViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized( this ) {
            // 0x8 lies in every group mask (0x19, 0x1a, 0x1c), so a new view model refreshes all
            // three groups.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged( 6 );
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change during this pass stays
        // pending for the next one.
        synchronized( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelTitleVisibleGetVisibility = 0;
        int viewModelLoadingGetVisibility = 0;
        MapsViewModel viewModel = this.viewModel;
        ObservableArrayList<Object> viewModelItems = null;
        ObservableBoolean viewModelTitleVisible = null;

        // 0x1f covers the five input bits; bits 0x20 to 0x100 are only set on the local copy
        // below.
        if( ( dirtyFlags & 0x1fL ) != 0 ) {
            ObservableBoolean viewModelLoading = null;
            // 0x19 is loading 0x1, view model 0x8 and full rebind 0x10. Example: a loading change
            // alone sets 0x1, so only the progress bar is updated.
            if( ( dirtyFlags & 0x19L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration( 0, viewModelLoading );

                if( viewModelLoading != null ) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if( ( dirtyFlags & 0x19L ) != 0 ) {
                    if( viewModelLoadingGet ) {
                        dirtyFlags |= 0x100L;
                    }else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Shown while loading; hidden with GONE when not loading, or when the view model
                // or observable is null.
                viewModelLoadingGetVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // 0x1a selects titleVisible 0x2 together with the view model and full-rebind bits.
            if( ( dirtyFlags & 0x1aL ) != 0 ) {
                if( viewModel != null ) {
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateRegistration( 1, viewModelTitleVisible );

                boolean viewModelTitleVisibleGet = false;
                if( viewModelTitleVisible != null ) {
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
                if( ( dirtyFlags & 0x1aL ) != 0 ) {
                    if( viewModelTitleVisibleGet ) {
                        dirtyFlags |= 0x40L;
                    }else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // True shows textTitle; false or a null observable removes it from layout with
                // GONE.
                viewModelTitleVisibleGetVisibility = viewModelTitleVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x1c selects the items group; only the registration and the list reference are
            // refreshed.
            if( ( dirtyFlags & 0x1cL ) != 0 ) {
                if( viewModel != null ) {
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration( 2, viewModelItems );
            }
        }
        if( ( dirtyFlags & 0x19L ) != 0 ) {
            this.progressBar.setVisibility( viewModelLoadingGetVisibility );
        }
        if( ( dirtyFlags & 0x1cL ) != 0 ) {
            // Hands the list, or null when there is no view model, to BindingAdapters.setItemList
            // together with the fixed third argument -1.
            BindingAdapters.setItemList( this.recyclerView, viewModelItems, -1 );
        }
        if( ( dirtyFlags & 0x1aL ) != 0 ) {
            this.textTitle.setVisibility( viewModelTitleVisibleGetVisibility );
        }
    }
}
