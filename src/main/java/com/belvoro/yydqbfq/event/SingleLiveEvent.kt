/*
 * LiveData meant to hand each value to its observer once. setValue raises the pending flag before
 * dispatch. observe wraps every observer in a SingleEventObserver built with this instance, so the
 * wrapper can reach that flag.
 */
package com.belvoro.yydqbfq.event

import livedata.SingleEventObserver
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 有些业务需求只要展示一次
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Public so that SingleEventObserver, which is given this instance, can access it.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only warns; the extra observer is still registered.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent","Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, SingleEventObserver(this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, so the flag is already true when observers are dispatched.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * 手动调用通知事件
     */
    @MainThread
    fun call() {
        // Goes through setValue, so a null event also raises the pending flag.
        value = null
    }
}
