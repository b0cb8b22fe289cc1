/*
 * Wraps a BillingClient for one activity. The connection starts at construction, and its answer
 * sets purchased and is passed to the optional callback.
 */
package com.alravik.princemince.util.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient

/**
 * Connects to the store and reads whether the app is bought, then calls callback with that.
 * launchBillingFlow buys the app and answers whether the purchase went through.
 */
class BillingManager(
    private val activity: Activity,
    callback: ((Boolean) -> Unit)?
) {

    private val client = BillingClient()
    private var purchased = false

    init {
        client.startConnection {
            purchased = client.queryPurchased()
            callback?.invoke(purchased)
        }
    }

    /**
     * False until the connection has answered.
     */
    fun isPurchased() = purchased

    fun launchBillingFlow(callback: (Boolean) -> Unit) {
        client.launchBillingFlow(activity) { success ->
            if (success) {
                // A failed flow leaves the earlier value, so a bought app stays bought.
                purchased = true
            }
            callback(success)
        }
    }
}
