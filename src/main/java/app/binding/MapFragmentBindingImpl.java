/*
 * Binds the map screen's views to four observables of MapViewModel: title, loading, item and
 * items. The constructor has mapBindings collect the layout's views into a 21-slot array, hands
 * them to the parent and schedules a full first pass. Observable changes arrive in onFieldChange
 * and each sets one bit in mDirtyFlags (0x1 title, 0x2 loading, 0x4 item, 0x8 items); setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the flags under the
 * object lock, re-reads and re-registers only the groups whose mask overlaps them, then writes the
 * matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alexlibs.views.PageIndicatorView;
import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.data.model.MapItem;
import app.maps.main.ui.adapter.BindingAdapters;
import app.maps.main.ui.map.MapViewModel;

public class MapFragmentBindingImpl extends MapFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the bindings array. These views are reached by id only and are
        // never written in executeBindings().
        sViewsWithIds.put( R.id.include_banner, 7 );
        sViewsWithIds.put( R.id.pager_preview, 8 );
        sViewsWithIds.put( R.id.page_indicator, 9 );
        sViewsWithIds.put( R.id.guideline_start, 10 );
        sViewsWithIds.put( R.id.guideline_end, 11 );
        sViewsWithIds.put( R.id.image_info, 12 );
        sViewsWithIds.put( R.id.constraintLayout, 13 );
        sViewsWithIds.put( R.id.image_install, 14 );
        sViewsWithIds.put( R.id.text_install, 15 );
        sViewsWithIds.put( R.id.text_favorite, 16 );
        sViewsWithIds.put( R.id.scroll_description, 17 );
        sViewsWithIds.put( R.id.text_suggested, 18 );
        sViewsWithIds.put( R.id.space_start, 19 );
        sViewsWithIds.put( R.id.space_end, 20 );
    }

    /**
     * The layout root from slot 0; it is kept only here, not in the parent's fields.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // one bit per observed field, then one for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 21 is the size of bindings. Slot 0 is the root, slots 1 to 6 are the views executeBindings()
     * writes, and slots 7 to 20 come from sViewsWithIds.
     */
    public MapFragmentBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // mapBindings walks the inflated tree from root and fills a 21-element array with the
        // layout's views.
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 21, sIncludes, sViewsWithIds ) );
    }

    public MapFragmentBindingImpl( DataBindingComponent bindingComponent, View root,
            Object[] bindings ) {
        // Slot indices must match the layout. For example, bindings[2] becomes imageBanner,
        // bindings[1] textDescription, bindings[3] textName and bindings[6] textTitle. The 4 is
        // the local field count that onFieldChange and updateRegistration index into (ids 0 to 3).
        super( bindingComponent, root, 4, (ConstraintLayout) bindings[13],
                (Guideline) bindings[11], (Guideline) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[12], (ImageView) bindings[14], (View) bindings[7],
                (PageIndicatorView) bindings[9], (ViewPager) bindings[8],
                (ProgressBar) bindings[5], (RecyclerView) bindings[4],
                (ScrollView) bindings[17], (Space) bindings[20], (Space) bindings[19],
                (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[15],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[18] );
        // Only the root and the six views that executeBindings() writes have their tag cleared.
        this.imageBanner.setTag( null );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.progressBar.setTag( null );
        this.recyclerView.setTag( null );
        this.textName.setTag( null );
        this.textDescription.setTag( null );
        this.textTitle.setTag( null );
        // Tags the root view with this binding.
        setRootTag( root );
        // Replaces the all-ones starting value with just the full-rebind bit 0x20, so the first
        // executeBindings() refreshes every view.
        invalidateAll();
    }

    /**
     * True from construction until the first executeBindings, and again after any change,
     * setViewModel or invalidateAll, since each leaves a non-zero bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because 0x20 is
     * inside every group mask (0x31, 0x32, 0x34, 0x38). requestRebind then schedules
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateRegistration: 0 title, 1 loading, 2 item,
     * 3 items. The nested ifs act as a switch, and any other id returns false and leaves the flags
     * unchanged. Each cast relies on that id always being registered with that observable type.
     */
    @Override
    public boolean onFieldChange( int localFieldId, Object variable, int fieldId ) {
        if( localFieldId != 0 ) {
            if( localFieldId != 1 ) {
                if( localFieldId != 2 ) {
                    if( localFieldId != 3 ) {
                        return false;
                    }
                    return onChangeViewModelItems( (ObservableArrayList<MapItem>) variable, fieldId );
                }
                return onChangeViewModelItem( (ObservableField<MapItem>) variable, fieldId );
            }
            return onChangeViewModelLoading( (ObservableBoolean) variable, fieldId );
        }
        return onChangeViewModelTitle( (ObservableField<String>) variable, fieldId );
    }

    public final boolean onChangeViewModelTitle( ObservableField<String> viewModelTitle, int fieldId ) {
        // Only fieldId 0 marks the title dirty; any other fieldId returns false and sets no bit.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading( ObservableBoolean viewModelLoading, int fieldId ) {
        // Sets 0x2, which selects the loading group (mask 0x32) on the next pass.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItem( ObservableField<MapItem> viewModelItem,
            int fieldId ) {
        // Sets 0x4; the next pass reloads the item and rewrites banner visibility, name and
        // description.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems( ObservableArrayList<MapItem> viewModelItems,
            int fieldId ) {
        // Sets 0x8; the next pass hands the list to the recycler view again.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( @Nullable MapViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized( this ) {
            // Bit 0x10 is part of every group mask, so the next executeBindings() re-reads all four
            // fields from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged( 6 );
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked block means a change that lands while this
        // pass runs sets a fresh bit that stays pending for a later pass instead of being lost.
        synchronized( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelItemStateGetName = null;
        ObservableField<MapItem> viewModelItem = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableArrayList<MapItem> viewModelItems = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelItemStateGetCountGt0 = false;
        // Read once into a local, so every group in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        MapViewModel viewModel = this.viewModel;
        int viewModelLoadingGetVisibility = 0;
        String viewModelItemStateGetDescription = null;
        MapItem viewModelItemState = null;
        long viewModelItemStateGetCount = 0;

        // 0x3f covers all six input bits; with none set there is nothing to read.
        if( ( dirtyFlags & 0x3fL ) != 0 ) {
            // 0x31 is title 0x1, view model 0x10 and full rebind 0x20. Example: a title change
            // alone sets 0x1, so only this block and the textTitle write run, and the other three
            // groups keep their views as they are.
            if( ( dirtyFlags & 0x31L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelTitle = viewModel.getTitle();
                }
                // The local field id used here must match the one onFieldChange(int, Object, int)
                // routes to the title handler.
                updateRegistration( 0, viewModelTitle );

                // A null view model or null title leaves the text null, so textTitle is cleared.
                if( viewModelTitle != null ) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if( ( dirtyFlags & 0x32L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration( 1, viewModelLoading );

                boolean viewModelLoadingGet = false;
                if( viewModelLoading != null ) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if( ( dirtyFlags & 0x32L ) != 0 ) {
                    if( viewModelLoadingGet ) {
                        dirtyFlags |= 0x80L;
                    }else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Loading true shows the progress bar; false, a null observable or a null view
                // model all give GONE.
                viewModelLoadingGetVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if( ( dirtyFlags & 0x34L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelItem = viewModel.getItem();
                }
                updateRegistration( 2, viewModelItem );

                if( viewModelItem != null ) {
                    viewModelItemState = viewModelItem.get();
                }
                // A missing item leaves name and description null and count 0, so the banner is
                // hidden. Example: count 3 gives true and the banner shows, while count 0 or below
                // gives false.
                if( viewModelItemState != null ) {
                    viewModelItemStateGetName = viewModelItemState.getName();
                    viewModelItemStateGetDescription = viewModelItemState.getDescription();
                    viewModelItemStateGetCount = viewModelItemState.getCount();
                }
                viewModelItemStateGetCountGt0 = viewModelItemStateGetCount > 0;
            }
            // 0x38 is items 0x8 plus the view model and full-rebind bits. Only the registration
            // and the list reference are refreshed here; the list goes to the adapter below.
            if( ( dirtyFlags & 0x38L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration( 3, viewModelItems );
            }
        }
        // Each write block uses the same mask as its read block above, so views are only written
        // with values computed in this pass, never with the local defaults.
        if( ( dirtyFlags & 0x34L ) != 0 ) {
            BindingAdapters.setVisible( this.imageBanner, viewModelItemStateGetCountGt0 );
            TextViewBindingAdapter.setText( this.textName, viewModelItemStateGetName );
            TextViewBindingAdapter.setText( this.textDescription, viewModelItemStateGetDescription );
        }
        if( ( dirtyFlags & 0x32L ) != 0 ) {
            this.progressBar.setVisibility( viewModelLoadingGetVisibility );
        }
        if( ( dirtyFlags & 0x38L ) != 0 ) {
            // Passes null when there is no view model.
            BindingAdapters.setItems( this.recyclerView, viewModelItems );
        }
        if( ( dirtyFlags & 0x31L ) != 0 ) {
            TextViewBindingAdapter.setText( this.textTitle, viewModelTitleGet );
        }
    }
}
