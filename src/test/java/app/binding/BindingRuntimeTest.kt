/*
 * Checks that the maps screen's binding shows a MapsViewModel's state and rebinds when its fields
 * change. The view model is built directly with its own DataSource, not through Koin, and starts
 * loading at once. Each test first waits until the three maps reach the list.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.maps.main.ui.home.maps.MapsViewModel
import com.alravik.princemince.AppTest
import com.alravik.princemince.model.sources.DataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BindingRuntimeTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun model() = MapsViewModel(app, DataSource(app))

    private fun bind(viewModel: MapsViewModel) =
        MapsFragmentBinding.inflate(LayoutInflater.from(app), null, false).apply { setViewModel(viewModel) }

    @Test
    fun showsTheViewModelAndFollowsItsChanges() {
        val viewModel = model()
        val binding = bind(viewModel)
        idleUntil { binding.recyclerView.adapter?.itemCount == 3 }

        assertEquals(View.VISIBLE, binding.textTitle.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)

        viewModel.loading.set(true)
        // Rebinds run on the main looper, so it must run before the progress bar changes.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
    }

    @Test
    fun stopsObservingTheViewModelItReplaced() {
        val old = model()
        val binding = bind(old)
        idleUntil { binding.recyclerView.adapter?.itemCount == 3 }
        val new = model()
        binding.setViewModel(new)
        idleUntil { !new.loading.get() && !binding.hasPendingBindings() }

        // Had the binding kept observing the old view model, this change would leave a rebind
        // pending.
        old.loading.set(true)

        assertFalse(binding.hasPendingBindings())
    }
}
