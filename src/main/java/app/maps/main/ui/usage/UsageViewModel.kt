/*
 * Loads the usage steps once, when the view model is created, and appends them to items; unlike
 * the map screens it keeps no loading flag.
 */
package app.maps.main.ui.usage

import android.app.Application
import androidx.databinding.ObservableArrayList
import app.maps.main.data.model.UsageItem
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel

class UsageViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    val items = ObservableArrayList<UsageItem>()

    init {
        load(dataSource.getUsage()) { items.addAll(it) }
    }
}
