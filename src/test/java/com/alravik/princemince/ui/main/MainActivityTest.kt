/*
 * Drives MainActivity through its screens with the bundled data, whose three maps appear in the
 * order of mapNames. Helpers find views in the current window and wait for screens to appear. The
 * tests cover the home list after the splash, a map's details and suggestions, the usage steps
 * behind the info image, and buying from settings.
 */
package com.alravik.princemince.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravik.princemince.AppTest
import com.alravik.princemince.ui.purchase.PurchaseActivity
import com.alravik.princemince.ui.splash.SplashActivity
import com.android.billingclient.api.BillingClient
import com.pink.house.maps.princess.horse.girl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    private val mapNames = listOf("Pink House", "Horse Stable", "Princess Castle")

    private lateinit var activity: MainActivity

    /**
     * setup() creates, starts and resumes the activity; a null intent gives the default one.
     */
    private fun open(intent: Intent? = null) {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun <T : View> view(id: Int): T? = activity.findViewById(id)

    private fun list(): RecyclerView = view(R.id.recycler_view)!!

    private fun tapMap(position: Int) {
        // No name field and three rows means the maps list is showing, not a detail screen, whose
        // suggestion list has two rows.
        idleUntil { view<View>(R.id.text_name) == null && view<RecyclerView>(R.id.recycler_view)?.childCount == 3 }
        list().getChildAt(position).performClick()
        idleUntil { view<TextView>(R.id.text_name)?.text == mapNames[position] }
    }

    private fun visibility(id: Int) = view<View>(id)!!.visibility

    @Test
    fun afterSplashShowsMapsAndSwitchesToSettings() {
        // Set before the splash starts, so the store reports the app as bought.
        BillingClient.setPurchased(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        // Opens MainActivity from the intent the splash started, as the app would.
        open(shadowOf(splash).nextStartedActivity)
        idleUntil { view<RecyclerView>(R.id.recycler_view)?.childCount == 3 }

        assertEquals(mapNames, rows(list()))
        assertEquals(View.VISIBLE, visibility(R.id.text_title))
        assertEquals(View.GONE, visibility(R.id.progress_bar))

        view<View>(R.id.button_settings)!!.performClick()
        idleUntil { view<View>(R.id.image_premium) != null }
        // Settings has no list, so the maps screen was replaced rather than covered.
        assertNull(view(R.id.recycler_view))
        view<View>(R.id.button_maps)!!.performClick()
        idleUntil { view<View>(R.id.image_premium) == null && list().childCount == 3 }
    }

    @Test
    fun tappedMapShowsItsDetailsAndBackReturns() {
        open()
        tapMap(1)

        assertEquals("Horse Stable", view<TextView>(R.id.text_title)!!.text)
        assertTrue(view<TextView>(R.id.text_description)!!.text.startsWith("A stable"))
        // Horse Stable has previews, so its banner shows; Princess Castle, tapped after going
        // back, shows none.
        assertEquals(View.VISIBLE, visibility(R.id.image_banner))
        assertEquals(View.GONE, visibility(R.id.progress_bar))
        // Rows exist only after the list lays out, so wait for both suggestions.
        idleUntil { list().childCount == 2 }
        assertEquals(listOf("Pink House", "Princess Castle"), rows(list()))

        activity.onBackPressed()
        tapMap(2)
        assertEquals(View.GONE, visibility(R.id.image_banner))
    }

    @Test
    fun mapInfoShowsUsageStepsAndBackReturns() {
        open()
        tapMap(0)

        view<View>(R.id.image_info)!!.performClick()
        // The usage screen also shows no name field and three rows, which are its steps.
        idleUntil { view<View>(R.id.text_name) == null && view<RecyclerView>(R.id.recycler_view)?.childCount == 3 }
        assertEquals("Choose a map from the list.", rows(list())[0])

        activity.onBackPressed()
        idleUntil { view<TextView>(R.id.text_name)?.text == mapNames[0] }
    }

    @Test
    fun settingsBuyFromThePremiumImage() {
        open()
        view<View>(R.id.button_settings)!!.performClick()
        idleUntil { view<View>(R.id.image_premium) != null }
        val premium = view<ImageView>(R.id.image_premium)!!
        fun shows(drawable: Int) =
            premium.drawable.constantState == ContextCompat.getDrawable(activity, drawable)!!.constantState

        assertTrue(shows(R.drawable.img_premium))
        assertEquals(View.VISIBLE, visibility(R.id.image_share))
        assertEquals(View.VISIBLE, visibility(R.id.text_version))

        premium.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PurchaseActivity::class.java.name, started.intent.component?.className)
        // The default is true, so false means the fragment set the extra to false.
        assertFalse(started.intent.getBooleanExtra("from_splash", true))

        // The result reaches SettingsFragment.onActivityResult, which sets premium; the image,
        // share and version views then follow that flag.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idleUntil { shows(R.drawable.img_premium_user) }
        assertEquals(View.GONE, visibility(R.id.image_share))
        assertEquals(View.GONE, visibility(R.id.text_version))
    }
}
