/*
 * Shows a centered dialog for entering a tag name, with input capped at 20 characters. The title
 * reads as creation or editing according to isNewCreate. Text reaches callers in two ways: the
 * keyboard's Done action hands it to the listener, and getTextContent returns it and closes the
 * dialog. Both paths reject empty text with a toast instead of passing it on.
 */
package com.jalnovan.nncard_create_module.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jalnovan.nncard_create_module.R
import com.lxj.xpopup.core.CenterPopupView

class PopupTagInput(context: Context, var isNewCreate: Boolean) : CenterPopupView(context) {

    /**
     * 编辑完成回调监听
     * **/
    interface OnEditOkLisenter {
        fun onComplete(text: String)
    }

    /**
     * Reads the title view from the inflated layout, so call it only after onCreate has run.
     * Before that, onCreate applies the constructor value instead.
     */
    fun isNewCreate(b: Boolean){
        this.isNewCreate=b
        if (isNewCreate){
            findViewById<TextView>(R.id.tagTitle).text="新建标签"
        }else{
            findViewById<TextView>(R.id.tagTitle).text="编辑标签"
        }
    }

    var lisenter:OnEditOkLisenter? = null

    lateinit var edit:EditText

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tap_input
    }
    override fun onCreate() {
        super.onCreate()
        if (isNewCreate){
            findViewById<TextView>(R.id.tagTitle).text="新建标签"
        }else{
            findViewById<TextView>(R.id.tagTitle).text="编辑标签"
        }
        findViewById<ImageView>(R.id.tagClose).setOnClickListener{
            dismiss()
        }
        edit = findViewById(R.id.tagContent)
        edit.requestFocus()
        //限制20字数
        edit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Trimming calls setText, which fires this watcher again, but the second pass sees
            // exactly 20 characters and stops. Example: pasting 25 characters keeps the first 20
            // and moves the cursor to position 20.
            override fun afterTextChanged(s: Editable?) {
                val string = edit.text.toString()
                if (string.length>20){
                    val substring = string.substring(0, 20)
                    edit.setText(substring)
                    edit.setSelection(substring.length)
                }
            }
        })
        //完成监听
        edit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is handled here. Every other action returns true and is
                // consumed, the same as a Done with empty text.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    val text = findViewById<EditText>(R.id.tagContent).text.toString()
                    if (text.isNotEmpty()){
                        if (lisenter!=null)
                            lisenter!!.onComplete(text)
                        // Returning false leaves Done unconsumed, so the editor's default handling
                        // still runs. This path never dismisses the dialog.
                        return false
                    }else{
                        Toast.makeText(context,"标签名不能为空", Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }

        })
    }

    fun getTextContent():String{
        val text = findViewById<EditText>(R.id.tagContent).text.toString()
        // On empty input the dialog stays open and "" is returned, so callers can tell a rejected
        // entry from a real name.
        if (text.isEmpty()){
            Toast.makeText(context,"标签名不能为空", Toast.LENGTH_SHORT).show()
            return ""
        }else{
            dismiss()
            return text
        }
    }

    fun setOnEditOkLisenter(lisenter: OnEditOkLisenter){
        this.lisenter = lisenter
    }
}
