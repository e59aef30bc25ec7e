/*
 * Base activity that inflates a view binding with the inflate function passed to its constructor
 * and runs a fixed setup order in onCreate. Subclasses supply onViewCreated and initData, which
 * run after binding is set. They may override fullScreen and initStatusBar. The other helpers
 * change fullscreen flags and show or hide the soft keyboard through the window's insets
 * controller.
 */
package com.jalnovan.base_lib.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseBindingActivity<VB : ViewBinding>(
        private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity(),LifecycleOwner {

    /**
     * Assigned in onCreate before onViewCreated, so reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fullScreen runs before the content view is set, so window changes made there come before
        // the layout is attached.
        fullScreen()
        // Injection happens before inflation and the subclass hooks, so injected fields are ready
        // in onViewCreated and initData.
        ARouter.getInstance().inject(this)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        onViewCreated()
        initData()
    }

    open fun fullScreen() {
    }

    fun title(): String? {
        return null
    }

    fun hideSystemUI() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun showSystemUI() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    abstract fun initData()

    abstract fun onViewCreated()

    /**
     * Fitting decor to system windows keeps content below the status bar, and light appearance
     * gives dark bar icons to match the default white color.
     */
    open fun initStatusBar(color:Int=Color.WHITE) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        //设置状态栏颜色
        window.statusBarColor =color
        val decorView =
                WindowCompat.getInsetsController(window, findViewById(android.R.id.content))
        //将状态栏的字母改成黑色
        decorView?.apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true

        }

    }

    fun showKeyBoard(view: View){
        val decorView = WindowCompat.getInsetsController(window, view)
        decorView?.apply {
            show(WindowInsetsCompat.Type.ime())
        }

    }
    fun hideKeyBoard(view: View){
        val decorView = WindowCompat.getInsetsController(window, view)
        decorView?.apply {
            hide(WindowInsetsCompat.Type.ime())
        }

    }
}
