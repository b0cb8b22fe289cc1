/*
 * Shows one map's detail screen. newInstance stores the map's name in the arguments, and the view
 * model is created lazily with that name as its Koin parameter. The fragment must therefore be
 * built through newInstance, because requireArguments throws otherwise. The info image opens the
 * usage steps over this screen, and back returns here.
 */
package app.maps.main.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MapFragmentBinding
import app.maps.main.ui.usage.UsageFragment
import com.alravik.princemince.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MapFragment : Fragment() {

    private val viewModel by viewModel<MapViewModel> { parametersOf(requireArguments().getString(ARG_NAME)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MapFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.imageInfo.setOnClickListener { (requireActivity() as MainActivity).show(UsageFragment()) }
        return binding.root
    }

    companion object {
        private const val ARG_NAME = "name"

        fun newInstance(name: String) = MapFragment().apply {
            arguments = Bundle().apply { putString(ARG_NAME, name) }
        }
    }
}
