/*
 * Wraps an observer so that, among several wrappers on one SingleLiveEvent, the atomic
 * compareAndSet lets only the first to see a newly set value pass it on.
 */
package livedata

import androidx.lifecycle.Observer
import com.belvoro.yydqbfq.event.SingleLiveEvent

/** Passes a value on only once per set value: the first delivery clears the event's pending flag. */
class SingleEventObserver<T>(private val event: SingleLiveEvent<T>, private val observer: Observer<in T>) : Observer<T> {
    override fun onChanged(value: T) {
        if (event.pending.compareAndSet(true, false)) observer.onChanged(value)
    }
}
