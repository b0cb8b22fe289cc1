/*
 * Runs view-model loads off the main thread and ties them to the view model's life. load
 * subscribes the source on the io scheduler and delivers its value on the main thread, so onLoaded
 * can safely set the observable fields that views read. Every subscription is kept in one
 * CompositeDisposable. onCleared disposes them all, so no callback runs after the screen is gone.
 */
package com.alravik.princemince.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alravik.princemince.model.sources.DataSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BaseViewModel(
    application: Application,
    protected val dataSource: DataSource
) : AndroidViewModel(application) {

    protected val io: Scheduler = Schedulers.io()
    protected val ui: Scheduler = AndroidSchedulers.mainThread()

    private val disposables = CompositeDisposable()

    /** Keeps what block starts until the view model is cleared. */
    protected fun runDisposable(block: () -> Disposable) {
        disposables.add(block())
    }

    /** Reads source on the io thread and hands what it gives to onLoaded on the main thread. */
    protected fun <T : Any> load(source: Single<T>, onLoaded: (T) -> Unit) = runDisposable {
        source.subscribeOn(io)
            .observeOn(ui)
            .subscribe({ onLoaded(it) }, {

            })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
