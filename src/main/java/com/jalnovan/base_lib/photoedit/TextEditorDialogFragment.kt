/*
 * show() puts the starting text and colour into the arguments and shows the dialog on the
 * activity. onViewCreated fills the edit field from them, puts the caret at the end and focuses
 * it. onStart widens the window and asks for the keyboard. The listener is a plain field and is
 * not kept in the arguments, so a recreated dialog has none until it is set again.
 */
package com.jalnovan.base_lib.photoedit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.jalnovan.base_lib.databinding.AddTextDialogBinding

/**
 * Edits the text of a text added on the photo. Done hands the text and its colour to the listener
 * and closes; an empty text changes nothing.
 */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditorListener {
        fun onDone(inputText: String?, colorCode: Int)
    }

    private var listener: TextEditorListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared there so the fragment
     * does not hold a destroyed view.
     */
    private var binding: AddTextDialogBinding? = null

    fun setOnTextEditorListener(listener: TextEditorListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background, so only the layout's own drawing shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Asks for the keyboard to open as the dialog appears.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AddTextDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // getInt yields 0 when no colour was put, which happens only when the fragment is created
        // other than through show.
        val colorCode = args.getInt(EXTRA_COLOR_CODE)
        val editText = binding!!.addTextEditText
        editText.setText(args.getString(EXTRA_INPUT_TEXT))
        editText.setTextColor(colorCode)
        // Puts the caret after the existing text, so typing appends to it.
        editText.setSelection(editText.text.length)
        editText.requestFocus()
        binding!!.addTextDoneTv.setOnClickListener {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            // The keyboard is hidden before dismiss, while the edit field's window token is still
            // valid.
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
            dismiss()
            // The text is read after dismiss; the edit field is still reachable through the
            // captured reference.
            val inputText = editText.text.toString()
            if (inputText.isNotEmpty()) {
                listener?.onDone(inputText, colorCode)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAG = "TextEditorDialogFragment"
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        @JvmStatic
        fun show(appCompatActivity: AppCompatActivity, inputText: String, colorCode: Int): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_INPUT_TEXT, inputText)
                putInt(EXTRA_COLOR_CODE, colorCode)
            }
            // Returned so the caller can set the listener. The listener is read only on the done
            // click, so setting it after show is early enough.
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
