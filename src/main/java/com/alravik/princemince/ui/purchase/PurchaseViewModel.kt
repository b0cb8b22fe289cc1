/*
 * Holds whether the purchase screen was opened from the splash screen; it is false until
 * setFromSplash is called, and isFromSplash reads it back.
 */
package com.alravik.princemince.ui.purchase

import android.app.Application
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel

class PurchaseViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    private var fromSplash = false

    fun setFromSplash(fromSplash: Boolean) {
        this.fromSplash = fromSplash
    }

    fun isFromSplash() = fromSplash
}
