package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.adapter.BindingAdapters;
import app.maps.main.ui.home.maps.MapsViewModel;
import f.l.f_2;
import f.l.k_2;
import f.l.l_2;

/**
 * Local field ids differ from MapFragmentBindingImpl: 0 is loading, 1 is title visibility and 2 is
 * items, and the count 3 goes to super. The bits are 1 loading, 2 title, 4 items, 8 view model and
 * 16 full rebind.
 */
public class MapsFragmentBindingImpl extends MapsFragmentBinding {
    @Nullable
    public static final ViewDataBinding.j_2 sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.include_banner, 4 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // one bit per observed field, then one for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    public MapsFragmentBindingImpl( @Nullable f_2 bindingComponent, @NonNull View root ) {
        // There are five slots: 0 root, 1 textTitle, 2 recyclerView, 3 progressBar, and 4
        // includeBanner from sViewsWithIds.
        this( bindingComponent, root,
                ViewDataBinding.a( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    public MapsFragmentBindingImpl( f_2 bindingComponent, View root,
            Object[] bindings ) {
        super( bindingComponent, root, 3, (View) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[2], (TextView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.progressBar.setTag( null );
        this.recyclerView.setTag( null );
        this.textTitle.setTag( null );
        a( root );
        l();
    }

    @Override
    public boolean f() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    public void l() {
        synchronized( this ) {
            // Sets only the full-rebind bit, so the first b() refreshes all three groups.
            mDirtyFlags = 16L;
        }
        g();
    }

    @Override
    public boolean b( int localFieldId, Object variable, int fieldId ) {
        // Any id other than 0, 1 or 2 is ignored and returns false.
        if( localFieldId != 0 ) {
            if( localFieldId != 1 ) {
                if( localFieldId != 2 ) {
                    return false;
                }
                return onChangeViewModelItems( (k_2<Object>) variable, fieldId );
            }
            return onChangeViewModelTitle( (l_2) variable, fieldId );
        }
        return onChangeViewModelLoading( (l_2) variable, fieldId );
    }

    public final boolean onChangeViewModelLoading( l_2 viewModelLoading, int fieldId ) {
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle( l_2 viewModelTitle, int fieldId ) {
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems( k_2<Object> viewModelItems,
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
            // Bit 8 is part of every group mask, so a new view model refreshes all three groups.
            mDirtyFlags |= 8L;
        }
        a( 6 );
        super.g();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized( this ) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        int viewModelTitleGetVisibility = 0;
        int viewModelLoadingGetVisibility = 0;
        MapsViewModel viewModel = this.viewModel;
        k_2<Object> viewModelItems = null;
        l_2 viewModelTitle = null;

        // 0x1f covers all five bits. The masks 0x19, 0x1a and 0x1c add the view model and rebind
        // bits to loading, title and items.
        if( ( dirtyFlags & 0x1fL ) != 0 ) {
            l_2 viewModelLoading = null;
            if( ( dirtyFlags & 0x19L ) != 0 ) {
                if( viewModel != null ) {
                    viewModelLoading = viewModel.getLoading();
                }
                a( 0, viewModelLoading );

                if( viewModelLoading != null ) {
                    viewModelLoadingGet = viewModelLoading.b();
                }
                if( ( dirtyFlags & 0x19L ) != 0 ) {
                    if( viewModelLoadingGet ) {
                        dirtyFlags |= 0x100L;
                    }else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // A null view model or null field reads as false, so the progress bar is GONE.
                viewModelLoadingGetVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if( ( dirtyFlags & 0x1aL ) != 0 ) {
                if( viewModel != null ) {
                    viewModelTitle = viewModel.getTitleVisible();
                }
                a( 1, viewModelTitle );

                boolean viewModelTitleGet = false;
                if( viewModelTitle != null ) {
                    viewModelTitleGet = viewModelTitle.b();
                }
                if( ( dirtyFlags & 0x1aL ) != 0 ) {
                    if( viewModelTitleGet ) {
                        dirtyFlags |= 0x40L;
                    }else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The title is shown only when the observed value is true; null hides it.
                viewModelTitleGetVisibility = viewModelTitleGet ? View.VISIBLE : View.GONE;
            }
            if( ( dirtyFlags & 0x1cL ) != 0 ) {
                if( viewModel != null ) {
                    viewModelItems = viewModel.getItems();
                }
                a( 2, viewModelItems );
            }
        }
        if( ( dirtyFlags & 0x19L ) != 0 ) {
            this.progressBar.setVisibility( viewModelLoadingGetVisibility );
        }
        if( ( dirtyFlags & 0x1cL ) != 0 ) {
            // viewModelItems is still null here when there is no view model.
            BindingAdapters.setItemList( this.recyclerView, viewModelItems, -1 );
        }
        if( ( dirtyFlags & 0x1aL ) != 0 ) {
            this.textTitle.setVisibility( viewModelTitleGetVisibility );
        }
    }
}
