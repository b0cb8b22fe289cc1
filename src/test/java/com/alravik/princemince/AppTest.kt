/*
 * Gives the shared base for the Robolectric tests. tearDown undoes the process-wide state that App
 * and billing leave behind. idleUntil lets the main looper and the background threads make
 * progress together.
 */
package com.alravik.princemince

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as Robolectric starts it: a new App, and so a new Koin, for each test; billing unpaid. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun tearDown() {
        // Every test's App.onCreate starts Koin, and a second start while one is running throws.
        stopKoin()
        BillingClient.setPurchased(false)
    }

    /** Runs the main looper, while the io threads work, until condition holds. */
    protected fun idleUntil(condition: () -> Boolean) {
        // At most 300 rounds, which is 6 s of looper time and about 1.5 s of real sleep for the io
        // threads; after that the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("the app did not get there")
    }

    protected fun rows(list: RecyclerView) =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
}
