/*
 * Follows the app from its launcher activity through every activity it hands over to. Each
 * activity is created and resumed, then given time for its work. If it has finished, the activity
 * it started is built from that intent. The loop stops at the first activity that stays open or
 * starts none. That activity's visible texts are printed and its window is drawn into a PNG.
 */
package com.alravik.princemince

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric is the host. It launches the launcher activity, starts each
 * activity that the app starts while the one before finishes, prints where the app settled and what
 * that screen shows, and saves a picture of it to target/start.png. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                // Once the activity is finishing, the remaining rounds only run the looper,
                // without real sleep.
                if (!activity.isFinishing) Thread.sleep(5)
            }
            // Take a splash that finishes after starting MainActivity: it yields MainActivity's
            // intent, and since MainActivity stays open the loop ends there.
            intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
        }

        println("Reached ${activity.javaClass.simpleName}, which shows:")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist under the working directory, or opening the file
        // throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any of its ancestors is hidden, so hidden subtrees
        // are skipped whole; buttons print too, because they are TextViews.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.lines().first())
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
