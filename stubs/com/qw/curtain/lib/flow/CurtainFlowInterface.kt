// Stand-in for Curtain's CurtainFlowInterface (com.qw.curtain.lib.flow), written from this app's
// callers: a guide flow step as onProcess sees it. It is an abstract class, not an interface,
// because the callers look views up both as findViewInCurrentCurtain(id) (a View) and as
// findViewInCurrentCurtain<T>(id), and the two forms need distinct JVM names.
package com.qw.curtain.lib.flow

import android.view.View

abstract class CurtainFlowInterface {
    /** Dismisses the current guide and shows the next one, or finishes after the last. */
    abstract fun push()

    /** Dismisses the current guide and ends the flow. */
    abstract fun finish()

    protected abstract fun findInCurrent(id: Int): View?

    @JvmName("findViewInCurrentCurtain")
    fun findViewInCurrentCurtain(id: Int): View? = findInCurrent(id)

    @Suppress("UNCHECKED_CAST")
    @JvmName("findTypedViewInCurrentCurtain")
    fun <T : View> findViewInCurrentCurtain(id: Int): T? = findInCurrent(id) as T?
}
