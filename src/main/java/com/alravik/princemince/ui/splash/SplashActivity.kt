/*
 * Entry screen that waits for the billing manager's callback, then asks its view model to prepare
 * data. On success, users without a purchase get the ad SDKs initialised and are sent to the
 * purchase screen, while purchasers go straight to the main screen. The splash finishes on success
 * and on error alike.
 */
package com.alravik.princemince.ui.splash

import android.os.Bundle
import android.widget.Toast
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.alravik.princemince.ui.main.MainActivity
import com.alravik.princemince.ui.purchase.PurchaseActivity
import com.alravik.princemince.util.billing.BillingManager
import com.pink.house.maps.princess.horse.girl.R
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val viewModel by viewModel<SplashViewModel>()

    private lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The observers read billingManager, which is still unassigned at this point. They only
        // fire after prepareData, and prepareData is started from the billing callback, so the
        // field is set by the time they run.
        observeViewModel()

        // The callback's argument is ignored. Its call only starts data preparation, keyed with
        // this app's package name.
        billingManager = BillingManager(this) { _ ->
            viewModel.prepareData(packageName)
        }
    }

    private fun observeViewModel() {
        viewModel.getResult().observe(this) {
            if (!billingManager.isPurchased()) {
                MobileAds.initialize(this, getString(R.string.admob_app_key))
                StartAppSDK.init(this, getString(R.string.start_app_key), false)
                StartAppAd.disableSplash()
                AppLovinSdk.initializeSdk(this)
                PurchaseActivity.launchFromActivity(this)
            } else {
                MainActivity.launcher.launch(this)
            }
            // Finishing here keeps the back button from returning to the splash.
            finish()
        }
        // Without the data neither screen can show; the splash says so and closes.
        viewModel.getError().observe(this) {
            Toast.makeText(this, R.string.data_error, Toast.LENGTH_LONG).show()
            finish()
        }
    }

}
