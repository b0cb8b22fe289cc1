package com.alravik.princemince.ui.splash

import com.alravik.princemince.AppTest
import com.alravik.princemince.ui.main.MainActivity
import com.alravik.princemince.ui.purchase.PurchaseActivity
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
}
