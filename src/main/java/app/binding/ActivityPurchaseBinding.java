/*
 * Declares the purchase screen's binding: the six views that have ids, handed in by a subclass and
 * fixed for the binding's life, plus the PurchaseViewModel slot. The constructor passes the
 * component, root and local field count up to ViewDataBinding. A subclass must implement setVm so
 * that it both stores mVm and schedules a rebind. getVm only reads mVm back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravik.princemince.ui.purchase.PurchaseViewModel;

/**
 * Holds the activity_purchase views that have ids and the view model set through setVm, which may
 * stay null.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appBar;

    @NonNull
    public final Button btAccess;

    @NonNull
    public final TextView tabPrivacy;

    @NonNull
    public final TextView tabSubscription;

    @NonNull
    public final TextView tabTerms;

    @NonNull
    public final TextView textInfo;

    /**
     * Written by setVm; null until that is called.
     */
    protected PurchaseViewModel mVm;

    public ActivityPurchaseBinding( Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout appBar, Button btAccess, TextView tabPrivacy, TextView tabSubscription,
            TextView tabTerms, TextView textInfo ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.appBar = appBar;
        this.btAccess = btAccess;
        this.tabPrivacy = tabPrivacy;
        this.tabSubscription = tabSubscription;
        this.tabTerms = tabTerms;
        this.textInfo = textInfo;
    }

    public abstract void setVm( @Nullable PurchaseViewModel vm );

    @Nullable
    public PurchaseViewModel getVm() {
        return mVm;
    }
}
