/*
 * Shows the usage steps: it inflates the binding, hands it the Koin-provided UsageViewModel, whose
 * list fills once the steps are read, and returns the root view.
 */
package app.maps.main.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.UsageFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsageFragment : Fragment() {

    private val viewModel by viewModel<UsageViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UsageFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }
}
