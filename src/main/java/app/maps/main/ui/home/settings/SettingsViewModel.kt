/*
 * Holds the settings screen's state: premium starts false and is set by SettingsFragment from the
 * store's answer or from a completed purchase.
 */
package app.maps.main.ui.home.settings

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel

class SettingsViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    /** Whether the app is bought. */
    val premium = ObservableBoolean()
}
