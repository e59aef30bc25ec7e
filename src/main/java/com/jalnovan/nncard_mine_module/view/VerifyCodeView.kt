/*
 * Shows typed digits in four boxes while the real input goes to one hidden MyEditText. Every text
 * change rewrites all four boxes from the current text. A tap on the view, or any requestFocus
 * call, moves focus to the hidden input and asks for the soft keyboard.
 */
package com.jalnovan.nncard_mine_module.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.jalnovan.nncard_mine_module.databinding.ViewVerifyCodeBinding

/**
 * The 4-digit code input: one hidden MyEditText takes the digits and the four boxes show them.
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The list order is the digit position: box i shows character i.
     */
    private val boxes = listOf(binding.tv0, binding.tv1, binding.tv2, binding.tv3)

    init {
        binding.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Boxes past the text length are cleared, so "57" fills tv0 and tv1 and empties
                // tv2 and tv3. Characters beyond the fourth are not shown.
                boxes.forEachIndexed { i, tv -> tv.text = code.getOrNull(i)?.toString() ?: "" }
            }
        })
        // A tap goes through requestFocus(), which ends in the override below.
        setOnClickListener { requestFocus() }
    }

    /** Focus goes to the hidden input and the keyboard opens, so typing fills the boxes. */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val focused = binding.editTextView.requestFocus(direction, previouslyFocusedRect)
        // When the service lookup gives null, only the focus changes and no keyboard is requested.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.editTextView, InputMethodManager.SHOW_IMPLICIT)
        return focused
    }
}
