/*
 * Starts Koin when the process starts. It registers one shared DataSource and a view-model
 * definition for each screen, so every screen reads the same parsed data. Starting Koin a second
 * time while it is running throws, which is why the tests stop it after each run.
 */
package com.alravik.princemince

import android.app.Application
import app.maps.main.ui.home.maps.MapsViewModel
import app.maps.main.ui.home.settings.SettingsViewModel
import app.maps.main.ui.map.MapViewModel
import app.maps.main.ui.usage.UsageViewModel
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.purchase.PurchaseViewModel
import com.alravik.princemince.ui.splash.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}

/** Every view model gets the Application and the one DataSource; MapViewModel also the map's name. */
val appModule = module {
    singleOf(::DataSource)
    viewModelOf(::SplashViewModel)
    viewModelOf(::PurchaseViewModel)
    viewModelOf(::MapsViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::MapViewModel)
    viewModelOf(::UsageViewModel)
}
