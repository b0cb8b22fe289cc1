/*
 * Loads the maps and picks the one whose name matches. It fills the title, the shown item and the
 * suggestion list, and loading stays true until then.
 */
package app.maps.main.ui.map

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.maps.main.data.model.MapItem
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel

/** The map named name, with the other maps as suggestions. */
class MapViewModel(
    application: Application,
    dataSource: DataSource,
    name: String
) : BaseViewModel(application, dataSource) {

    val title = ObservableField<String>()
    val loading = ObservableBoolean()
    val item = ObservableField<MapItem>()
    val items = ObservableArrayList<MapItem>()

    init {
        loading.set(true)
        load(dataSource.getMaps()) { maps ->
            val map = maps.first { it.name == name }
            title.set(map.name)
            item.set(map)
            // minus drops one equal element: for Horse Stable among Pink House, Horse Stable and
            // Princess Castle, it leaves Pink House and Princess Castle.
            items.addAll(maps - map)
            loading.set(false)
        }
    }
}
