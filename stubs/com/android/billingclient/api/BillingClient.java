/*
 * Unlike the library's builder-made client, which answers with result codes and purchase lists,
 * this one answers with one shared boolean.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the store's billing service (not served here). It answers on the main thread as the
 * store does: nothing is bought and every purchase fails, unless a test calls setPurchased(true).
 */
public class BillingClient {
    public interface PurchaseListener {
        void onPurchaseResult( boolean success );
    }

    private static volatile boolean purchased;

    private final Handler mainHandler = new Handler( Looper.getMainLooper() );

    /** For tests only: whether the store counts the app as bought from now on. */
    public static void setPurchased( boolean value ) {
        purchased = value;
    }

    public void startConnection( Runnable onConnected ) {
        mainHandler.post( onConnected );
    }

    public boolean queryPurchased() {
        return purchased;
    }

    public void launchBillingFlow( Activity activity, PurchaseListener listener ) {
        mainHandler.post( () -> listener.onPurchaseResult( purchased ) );
    }
}
