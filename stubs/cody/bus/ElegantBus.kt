// Stand-in for ElegantBus (cody.bus), written from this app's callers: an in-process event bus of
// named channels. post() delivers on the main thread to the observers bound to a LifecycleOwner
// (while it is at least STARTED; a value posted while it is stopped arrives when it starts again);
// values posted before an observer subscribed are not replayed to it.
package cody.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object ElegantBus {
    private val channels = mutableMapOf<String, LiveDataWrapper<*>>()

    @JvmStatic
    fun getDefault(name: String): LiveDataWrapper<Any> = getDefault(name, Any::class.java)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getDefault(name: String, type: Class<T>): LiveDataWrapper<T> =
        channels.getOrPut(name) { LiveDataWrapper<Any?>() } as LiveDataWrapper<T>

    class LiveDataWrapper<T> internal constructor() {
        private class Event(val version: Int, val value: Any?)

        private val data = MutableLiveData<Event>()
        private val main = Handler(Looper.getMainLooper())
        private var version = 0

        fun post(value: T) {
            onMain { data.value = Event(++version, value) }
        }

        fun observe(owner: LifecycleOwner, observer: ObserverWrapper<T>) {
            onMain {
                val since = version
                data.observe(owner, Observer { event ->
                    @Suppress("UNCHECKED_CAST")
                    if (event.version > since) observer.onChanged(event.value as T?)
                })
            }
        }

        /** Runs the block now when on the main thread, else posts it there. */
        private fun onMain(block: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) block.run() else main.post(block)
        }
    }
}
