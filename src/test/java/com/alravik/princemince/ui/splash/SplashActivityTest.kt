/*
 * Robolectric tests that start SplashActivity, idle the main looper until it finishes, and then
 * read from its shadow which screen it launched. Unpaid, it opens PurchaseActivity for a result
 * with the from_splash flag set. Paid, it opens MainActivity. A DataSource that fails to read
 * resources leaves only an error toast and starts nothing.
 */
package com.alravik.princemince.ui.splash

import android.content.ContextWrapper
import android.content.res.Resources
import com.alravik.princemince.AppTest
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.main.MainActivity
import com.alravik.princemince.ui.purchase.PurchaseActivity
import com.android.billingclient.api.BillingClient
import com.pink.house.maps.princess.horse.girl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SplashActivityTest : AppTest() {

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { splash -> idleUntil { splash.isFinishing } }

    @Test
    fun unpaidOpensPurchaseScreen() {
        val started = shadowOf(startSplash()).nextStartedActivityForResult

        assertEquals(PurchaseActivity::class.java.name, started.intent.component?.className)
        assertTrue(started.intent.getBooleanExtra("from_splash", false))
        assertEquals(202, started.requestCode)
    }

    @Test
    fun paidOpensMainScreen() {
        BillingClient.setPurchased(true)

        val started = shadowOf(startSplash()).nextStartedActivity

        assertEquals(MainActivity::class.java.name, started.component?.className)
    }

    @Test
    fun failedDataClosesSplashWithMessage() {
        // Replaces the DataSource binding with one whose context throws on getResources(), so
        // reading the data fails and the error path runs.
        loadKoinModules(module {
            single {
                DataSource(object : ContextWrapper(get()) {
                    override fun getResources(): Resources = throw Resources.NotFoundException()
                })
            }
        })

        val splash = startSplash()

        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(splash.getString(R.string.data_error), ShadowToast.getTextOfLatestToast())
    }
}
