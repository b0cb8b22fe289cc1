/*
 * Binds the settings screen to one observable, the view model's premium flag. The constructor
 * collects thirteen views into an array, passes twelve to the parent and schedules a full pass.
 * onChangePremium sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits, and whenever any of the three is set it re-reads and re-registers
 * the flag, then sets the share icon and version text visibility and the premium icon drawable.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pink.house.maps.princess.horse.girl.R;

import app.maps.main.ui.home.settings.SettingsViewModel;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 12 are views reached by id only; slots 1 to 3 are the views executeBindings
        // writes and slot 0 is the root.
        sViewsWithIds.put( R.id.include_banner, 4 );
        sViewsWithIds.put( R.id.image_bg, 5 );
        sViewsWithIds.put( R.id.layout_terms, 6 );
        sViewsWithIds.put( R.id.image_terms, 7 );
        sViewsWithIds.put( R.id.layout_help, 8 );
        sViewsWithIds.put( R.id.image_help, 9 );
        sViewsWithIds.put( R.id.layout_privacy, 10 );
        sViewsWithIds.put( R.id.image_privacy, 11 );
        sViewsWithIds.put( R.id.line, 12 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // one bit per observed field, then one for the view model and one for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * 13 is the size of the bindings array.
     */
    public SettingsFragmentBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 13, sIncludes, sViewsWithIds ) );
    }

    public SettingsFragmentBindingImpl( DataBindingComponent bindingComponent, View root,
            Object[] bindings ) {
        // 1 is the observable count (only id 0). Slots map as bindings[2] imageShare, bindings[1]
        // imagePremium and bindings[3] textVersion, and the order must match the parent
        // constructor.
        super( bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[11],
                (ImageView) bindings[7], (View) bindings[4], (LinearLayout) bindings[8],
                (LinearLayout) bindings[10], (LinearLayout) bindings[6], (View) bindings[12],
                (TextView) bindings[3] );
        // Only the root and the three views that executeBindings() writes have their tag cleared.
        this.imageShare.setTag( null );
        this.imagePremium.setTag( null );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.textVersion.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets only the full-rebind bit; it lies within the 0x7 mask, so the first pass computes
     * everything.
     */
    public void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object variable, int fieldId ) {
        // Only id 0, the premium flag, is registered; any other id returns false.
        if( localFieldId != 0 ) {
            return false;
        }
        return onChangePremium( (ObservableBoolean) variable, fieldId );
    }

    public final boolean onChangePremium( ObservableBoolean viewModelPremium, int fieldId ) {
        // fieldId 0 sets 0x1; other ids return false without setting a bit.
        if( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( @Nullable SettingsViewModel viewModel ) {
        this.viewModel = viewModel;
        synchronized( this ) {
            // 0x2 falls in the 0x7 mask, so the next pass reads premium from the new view model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged( 6 );
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this ) {
            // Copied and cleared under the lock, so a change during this pass stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPremiumGet = false;
        SettingsViewModel viewModel = this.viewModel;
        int viewModelPremiumGetVisibility = 0;
        int viewModelUserPremiumGetVisibility = 0;
        ObservableBoolean viewModelPremium = null;
        Drawable viewModelPremiumDrawable = null;

        // Any of the three input bits reruns the whole block, since all three views derive from
        // the one flag.
        if( ( dirtyFlags & 0x7L ) != 0 ) {
            if( viewModel != null ) {
                viewModelPremium = viewModel.getPremium();
            }
            updateRegistration( 0, viewModelPremium );

            // With no view model or no flag, premium reads as false.
            if( viewModelPremium != null ) {
                viewModelPremiumGet = viewModelPremium.get();
            }
            if( ( dirtyFlags & 0x7L ) != 0 ) {
                if( viewModelPremiumGet ) {
                    dirtyFlags |= 0x10L;
                }else {
                    dirtyFlags |= 8L;
                }
            }
            if( ( dirtyFlags & 0x7L ) != 0 ) {
                if( viewModelPremiumGet ) {
                    dirtyFlags |= 0x40L;
                }else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Premium hides the share icon and the version text with GONE; non-premium or a
            // missing flag shows both.
            viewModelUserPremiumGetVisibility = viewModelPremiumGet ? View.GONE : View.VISIBLE;
            // Picks img_premium_user for premium users and img_premium otherwise, resolving the
            // resource against imagePremium.
            viewModelPremiumDrawable = ViewDataBinding.getDrawableFromResource( this.imagePremium,
                    viewModelPremiumGet ? R.drawable.img_premium_user : R.drawable.img_premium );
            viewModelPremiumGetVisibility = viewModelPremiumGet ? View.GONE : View.VISIBLE;
        }
        if( ( dirtyFlags & 0x7L ) != 0 ) {
            this.imageShare.setVisibility( viewModelUserPremiumGetVisibility );
            ImageViewBindingAdapter.setImageDrawable( this.imagePremium, viewModelPremiumDrawable );
            this.textVersion.setVisibility( viewModelPremiumGetVisibility );
        }
    }
}
