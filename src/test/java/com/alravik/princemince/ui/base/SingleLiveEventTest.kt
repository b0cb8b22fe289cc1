/*
 * Checks that a call reaches the observer present at that moment exactly once and is not replayed
 * to an observer added afterwards.
 */
package com.alravik.princemince.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alravik.princemince.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SingleLiveEventTest : AppTest() {

    @Test
    fun eachEventReachesOneObserverOnce() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val event = SingleLiveEvent<Unit?>()
        var first = 0
        var second = 0

        event.observe(owner) { first++ }
        event.call()
        // LiveData hands its current value to a new active observer, but the flag is already down,
        // so second stays 0.
        event.observe(owner) { second++ }

        assertEquals(1, first)
        assertEquals(0, second)
    }
}
