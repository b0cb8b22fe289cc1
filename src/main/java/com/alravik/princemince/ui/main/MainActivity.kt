/*
 * Hosts every in-app screen in one container. The two home buttons empty the back stack and put a
 * fresh maps or settings screen in place of whatever is open. show stacks a screen on top instead,
 * so back returns to the one below. The launcher object only starts this activity from another
 * one.
 */
package com.alravik.princemince.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.maps.main.ui.home.maps.MapsFragment
import app.maps.main.ui.home.settings.SettingsFragment
import com.pink.house.maps.princess.horse.girl.R

/** The home: the maps list first, and the settings beside it. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<View>(R.id.button_maps).setOnClickListener { showHome(MapsFragment()) }
        findViewById<View>(R.id.button_settings).setOnClickListener { showHome(SettingsFragment()) }
        // On recreation the fragment manager restores the shown fragment itself, so adding one
        // here again would stack a duplicate.
        if (savedInstanceState == null) {
            showHome(MapsFragment())
        }
    }

    /** Shows one of the two home parts in place of all that is open. */
    private fun showHome(fragment: Fragment) {
        // The pop is queued before the replace, so both run in that order; null together with
        // INCLUSIVE removes every entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** Opens a screen over the current one; back returns to it. */
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    object launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
