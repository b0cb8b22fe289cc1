/*
 * Shows the settings screen and keeps SettingsViewModel.premium in step with whether the app is
 * bought. Each time the view is created, a new BillingManager asks the store, and its answer sets
 * premium. Tapping the premium image opens PurchaseActivity. A successful result from it sets
 * premium to true without asking the store again.
 */
package app.maps.main.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.SettingsFragmentBinding
import com.alravik.princemince.ui.purchase.PurchaseActivity
import com.alravik.princemince.util.billing.BillingManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment() {

    private val viewModel by viewModel<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.imagePremium.setOnClickListener { PurchaseActivity.launchFromFragment(this) }
        // The manager is not stored; only its callback writes premium.
        BillingManager(requireActivity()) { purchased -> viewModel.premium.set(purchased) }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 202 is PurchaseActivity's request code: RESULT_OK means the app was bought there.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            viewModel.premium.set(true)
        }
    }
}
