package app.maps.main.ui.usage

import android.app.Application
import app.maps.main.data.model.UsageItem
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel
import f.l.k_2

class UsageViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    val items = k_2<UsageItem>()

    init {
        load(dataSource.getUsage()) { items.addAll(it) }
    }
}
