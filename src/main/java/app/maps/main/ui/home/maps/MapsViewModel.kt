package app.maps.main.ui.home.maps

import android.app.Application
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel
import f.l.k_2
import f.l.l_2

class MapsViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    val loading = l_2()
    val titleVisible = l_2()
    val items = k_2<Any>()

    init {
        loading.a(true)
        load(dataSource.getMaps()) { maps ->
            items.addAll(maps)
            titleVisible.a(maps.isNotEmpty())
            loading.a(false)
        }
    }
}
