package com.jalnovan.leqinncard

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (its name keeps it out of the normal test run):
 *   mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dtaps=id1,id2,...]
 * Launches the app from its launcher activity against the server stand-in, as a first-time user, lets
 * the logo animation run, then taps the controls named in `taps` in turn (by id name, or by the text
 * shown on them; a ViewPager2 is swiped to its next page), following the activities started, and prints the screen after each step.
 * It draws with native graphics: under the legacy ones a scrolling page's frames never settle.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    private val activities = mutableListOf<Activity>()

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        activities += Robolectric.buildActivity(launcher, launch).setup().get().also { showWindow(it) }
        step("launch ${launcher.simpleName}")
        System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            val view = windows().asReversed().firstNotNullOfOrNull { root ->
                (if (id == 0) null else root.findViewById<View>(id)) ?: withText(root, name)
            }
            when (view) {
                null -> println("!! no control '$name' on this screen")
                is ViewPager2 -> view.currentItem += 1
                else -> view.performClick()
            }
            step("tap $name")
        }
    }

    /** Runs the app's clock (animations, delays) and its network work for a while, then prints the screen. */
    private fun step(what: String) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                val name = next.component?.className ?: run { println("-- started (outside the app): $next"); null }
                @Suppress("UNCHECKED_CAST")
                if (name != null) activities += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup().get().also { showWindow(it) }
            }
        }
        activities.removeAll { it.isFinishing || it.isDestroyed }
        println("== $what: ${activities.lastOrNull()?.javaClass?.simpleName ?: "(no activity)"}")
        windows().forEach { print(it, 1) }
    }

    /** The root views of the current activity's windows: the activity's own, then its dialogs over it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val current = activities.lastOrNull() ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val all = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
        return all.filter { root ->
            root === current.window.decorView || (root.isShown &&
                generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === current })
        }.sortedBy { if (it === current.window.decorView) 0 else 1 }
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if ((view.id ushr 24) in 1..0xfe) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
