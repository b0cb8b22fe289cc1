/*
 * Robolectric tests that drive PurchaseActivity through its real layout. Each test opens it with a
 * from_splash extra, taps the buy button and lets the main looper run until the billing flow
 * answers. The billing class answers through posts to the main looper, so buy() has to idle before
 * the outcome can be read. A paid answer finishes the activity with RESULT_OK, and only a launch
 * from the splash also starts MainActivity. Tests that need a purchase call
 * BillingClient.setPurchased(true) before opening the activity.
 */
package com.alravik.princemince.ui.purchase

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alravik.princemince.AppTest
import com.alravik.princemince.ui.main.MainActivity
import com.android.billingclient.api.BillingClient
import com.pink.house.maps.princess.horse.girl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PurchaseActivityTest : AppTest() {

    private fun open(fromSplash: Boolean): PurchaseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java)
            .putExtra("from_splash", fromSplash)
        // setup() runs the activity through create, start and resume, so the tabs, text and button
        // exist when the test goes on.
        return Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
    }

    /** Taps the button and waits for the billing flow's answer; the button is off meanwhile. */
    private fun buy(activity: PurchaseActivity) {
        val button = activity.findViewById<TextView>(R.id.bt_access)
        button.performClick()
        // This is checked before any idling: the billing answer is posted to the main looper, and
        // the button comes back on only once that post has run.
        assertFalse(button.isEnabled)
        // A paid answer finishes the activity instead, so either condition ends the wait.
        idleUntil { button.isEnabled || activity.isFinishing }
    }

    @Test
    fun tabsShowTheirTextInAccent() {
        val activity = open(fromSplash = true)
        val text = activity.findViewById<TextView>(R.id.text_info)
        val tabs = listOf(R.id.tab_privacy, R.id.tab_subscription, R.id.tab_terms)
            .map { activity.findViewById<TextView>(it) }
        fun assertShown(heading: String, selected: Int) {
            assertTrue(text.text.startsWith(heading))
            tabs.forEachIndexed { index, tab ->
                val color = if (index == selected) R.color.colorAccent else R.color.white
                assertEquals(activity.getColor(color), tab.currentTextColor)
            }
        }

        assertShown("Subscription", 1)
        tabs[0].performClick()
        assertShown("Privacy policy", 0)
        tabs[2].performClick()
        assertShown("Terms of use", 2)
    }

    @Test
    fun unpaidStaysWithButtonEnabled() {
        val activity = open(fromSplash = true)

        buy(activity)

        assertTrue(activity.findViewById<TextView>(R.id.bt_access).isEnabled)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun paidFromSplashOpensMainScreen() {
        BillingClient.setPurchased(true)
        val activity = open(fromSplash = true)

        buy(activity)

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidFromFragmentOnlyAnswersOk() {
        BillingClient.setPurchased(true)
        val activity = open(fromSplash = false)

        buy(activity)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
