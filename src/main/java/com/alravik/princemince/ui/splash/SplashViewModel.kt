/*
 * Loads a native library and calls its launch routine when the view model is built. prepareData
 * passes two strings from native code to the data source on the io scheduler. Success or failure
 * then comes back on the ui scheduler as a single-use event.
 */
package com.alravik.princemince.ui.splash

import android.app.Application
import androidx.lifecycle.LiveData
import com.alravik.princemince.model.sources.DataSource
import com.alravik.princemince.ui.base.BaseViewModel
import com.alravik.princemince.ui.base.SingleLiveEvent

class SplashViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {

    companion object {
        init {
            // Placing this in the companion's init loads the library with the class, before any
            // external function below can be called.
            System.loadLibrary("native-lib")
        }
    }

    private external fun getKey(): String

    private external fun getValue(): String

    private external fun launch()

    private val result = SingleLiveEvent<Unit>()

    fun getResult(): LiveData<Unit> = result

    private val error = SingleLiveEvent<Throwable>()

    fun getError(): LiveData<Throwable> = error

    init {
        launch()
    }

    fun prepareData(id: String) {
        runDisposable {
            // Observing on ui keeps the LiveData writes below on the main thread, which setting
            // value requires.
            dataSource.prepareData(getKey(), getValue())
                .subscribeOn(io)
                .observeOn(ui)
                .subscribe({
                    result.call()
                }, {
                    error.value = it
                })
        }
    }
}
