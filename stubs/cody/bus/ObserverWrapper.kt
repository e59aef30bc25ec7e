// Stand-in for ElegantBus's ObserverWrapper (cody.bus), written from this app's callers: the
// receiver of the values posted on a bus channel.
package cody.bus

abstract class ObserverWrapper<T> {
    abstract fun onChanged(value: T?)
}
