/*
 * Shows a paywall screen with a pulsing purchase button and three tabs that swap raw-resource text
 * into one text view. The companion launchers set the "from_splash" extra, and onCreate hands it
 * to the view model. After a successful billing flow, the activity opens MainActivity only when
 * the extra was true, then returns RESULT_OK and finishes. Both launchers use request code 202, so
 * callers read the outcome under that code.
 */
package com.alravik.princemince.ui.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ActivityPurchaseBinding
import com.alravik.princemince.ui.main.MainActivity
import com.alravik.princemince.util.billing.BillingManager
import com.alravik.princemince.util.getTextFromRawResource
import com.alravik.princemince.util.hideTransparentBar
import com.pink.house.maps.princess.horse.girl.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseActivity : AppCompatActivity() {

    private val viewModel by viewModel<PurchaseViewModel>()

    private lateinit var billingManager: BillingManager
    private lateinit var binding: ActivityPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        binding.vm = viewModel

        // The extra defaults to false, so an intent without it behaves like a launch from a
        // fragment.
        viewModel.setFromSplash(intent.getBooleanExtra("from_splash", false))
        billingManager = BillingManager(this, null)

        setupViews()
        setupListeners()
    }

    private fun setupListeners() {

        binding.btAccess.setOnClickListener {
            // Disabling the button blocks repeated taps from starting a second billing flow while
            // one is already running.
            binding.btAccess.isEnabled = false
            billingManager.launchBillingFlow { success ->
                if (success) {
                    // A splash launch has no screen of the app underneath, so the main screen is
                    // started here. A fragment launch leaves its caller below, and that caller
                    // only reads the result.
                    if (viewModel.isFromSplash()) {
                        MainActivity.launcher.launch(this)
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // This runs on both outcomes, so after a failed flow the user can tap again.
                binding.btAccess.isEnabled = true
            }
        }
        binding.tabPrivacy.setOnClickListener {
            showTab(0)
        }
        binding.tabSubscription.setOnClickListener {
            showTab(1)
        }

        binding.tabTerms.setOnClickListener {
            showTab(2)
        }
    }

    private fun setupViews() {
        // The button animation loops, and a hardware layer lets it animate without redrawing the
        // button's content on every frame.
        binding.btAccess.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.btAccess.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_animation))
        hideTransparentBar(binding.appBar)
        // The subscription tab is the one selected when the screen opens.
        showTab(1)
    }

    // Tab positions: 0 = privacy policy, 1 = subscription info, 2 = terms of use
    private fun showTab(position: Int) {
        // Any position outside 0..2 falls back to the terms text. For example, showTab(5) shows
        // the terms but leaves all three tabs white, because none of the colour checks below
        // match.
        val assetName = when (position) {
            0 -> R.raw.privacy_policy
            1 -> R.raw.subscription_info
            2 -> R.raw.terms_of_use
            else -> R.raw.terms_of_use
        }
        binding.textInfo.text = getTextFromRawResource(assetName)

        // Every tab is recoloured on each call, so the previous selection returns to white.
        val color = ContextCompat.getColor(this, R.color.white)
        val colorSelected = ContextCompat.getColor(this, R.color.colorAccent)
        binding.tabPrivacy.setTextColor(if (position == 0) colorSelected else color)
        binding.tabSubscription.setTextColor(if (position == 1) colorSelected else color)
        binding.tabTerms.setTextColor(if (position == 2) colorSelected else color)
    }

    companion object {
        fun launchFromFragment(fragment: Fragment) {
            val intent = Intent(fragment.requireContext(), PurchaseActivity::class.java)
            intent.putExtra("from_splash", false)
            fragment.startActivityForResult(intent, 202)
        }

        /**
         * This launcher sets from_splash to true, which makes the purchase screen start
         * MainActivity itself after a successful purchase.
         */
        fun launchFromActivity(activity: Activity) {
            val intent = Intent(activity, PurchaseActivity::class.java)
            intent.putExtra("from_splash", true)
            activity.startActivityForResult(intent, 202)
        }
    }
}
