package app.maps.main.ui.map

import android.app.Application
import app.maps.main.data.model.MapItem
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel
import f.l.k_2
import f.l.l_2
import f.l.m_2

/** The map named name, with the other maps as suggestions. */
class MapViewModel(
    application: Application,
    dataSource: DataSource,
    name: String
) : BaseViewModel(application, dataSource) {

    val title = m_2<String>()
    val loading = l_2()
    val item = m_2<MapItem>()
    val items = k_2<MapItem>()

    init {
        loading.a(true)
        load(dataSource.getMaps()) { maps ->
            val map = maps.first { it.name == name }
            title.a(map.name)
            item.a(map)
            items.addAll(maps - map)
            loading.a(false)
        }
    }
}
