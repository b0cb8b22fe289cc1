/*
 * Loads the maps once, when the view model is created, and exposes them as observable state.
 * loading is true from the start until the maps arrive. Then items receives them, and titleVisible
 * is true only if there was at least one map.
 */
package app.maps.main.ui.home.maps

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel

class MapsViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    val loading = ObservableBoolean()
    val titleVisible = ObservableBoolean()
    val items = ObservableArrayList<Any>()

    init {
        loading.set(true)
        load(dataSource.getMaps()) { maps ->
            items.addAll(maps)
            titleVisible.set(maps.isNotEmpty())
            loading.set(false)
        }
    }
}
