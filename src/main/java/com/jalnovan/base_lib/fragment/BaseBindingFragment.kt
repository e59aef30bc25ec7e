/*
 * Base fragment that inflates a ViewBinding through the inflate function passed to its
 * constructor, exposes it while the view exists, and handles Back with a press-twice-to-exit rule.
 * onCreateView builds the binding and calls the abstract onViewCreated() hook. The platform then
 * calls onViewCreated(view, bundle), which runs initData(), and onDestroyView clears the binding.
 */
package com.jalnovan.base_lib.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jalnovan.base_lib.toast.ToastUtils

abstract class BaseBindingFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {

    var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (null == _binding) {
            _binding = inflate.invoke(inflater, container, false)
        }
        // The view-setup hook runs before the root is returned and before initData, so it cannot
        // rely on anything initData prepares.
        onViewCreated()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var isExit = false
    open fun onBackPressed() {
        // A first press arms isExit and shows a toast. A second press within 1000 ms finishes the
        // activity; otherwise the posted reset disarms it.
        if (!isExit) {
            isExit = true
            ToastUtils.showShort("再按一次退出APP！")
            Handler(Looper.getMainLooper()).postDelayed({
                isExit = false
            }, 1000)
        } else {
            requireActivity().finish()
        }
    }

    /*
    初始化数据
     */
    abstract fun initData()
    /*
    初始化View
     */
    abstract fun onViewCreated()



}
