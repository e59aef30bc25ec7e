/*
 * Applies the card type picked in the top popup. It hides the keyboard, stores cardType and
 * switches the front between the rich editor (type 0) and a WebView editor (types 1 and 2). It
 * then flips the title arrow and refreshes the title text. For types 1 and 2, the WebView is added
 * only when it is not already a child of richFrontLayout; otherwise it is reloaded.
 */
package com.jalnovan.nncard_create_module.ui

import android.view.View
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding
import com.jalnovan.nncard_create_module.popup.PopupCreateTop

class CreateCardActivityTopPopupListener(
  private val `receiver`: CreateCardActivity,
  private val view: View
) : PopupCreateTop.OnCheckOkLisenter {
  override fun onComplete(type: Int) {
    val `binding`: ActivityCreateCardBinding = receiver.binding
    receiver.hideKeyBoard(view)
    when (type) {
      0->{
        receiver.cardType = 0
        // Type 0 clears the front HTML and detaches the WebView if it is attached.
        receiver.richEditFront?.setHtml("")
        receiver.richEditFront?.visibility = View.VISIBLE
        if (receiver.editChooseWebView != null && `binding`.richFrontLayout.indexOfChild(receiver.editChooseWebView!!) != -1) {
          `binding`.richFrontLayout.removeView(receiver.editChooseWebView)
        }
      }
      1->{
        // Types 1 and 2 differ only in the cardType value stored.
        `binding`.bottomEditTool.visibility = View.GONE
        receiver.cardType = 1
        receiver.richEditFront?.visibility = View.GONE
        if (receiver.editChooseWebView != null && `binding`.richFrontLayout.indexOfChild(receiver.editChooseWebView!!) != -1) {
          receiver.loadEditWebView()
        } else {
          receiver.addChooseWebView()
        }
      }
      2->{
        `binding`.bottomEditTool.visibility = View.GONE
        receiver.cardType = 2
        receiver.richEditFront?.visibility = View.GONE
        if (receiver.editChooseWebView != null && `binding`.richFrontLayout.indexOfChild(receiver.editChooseWebView!!) != -1) {
          receiver.loadEditWebView()
        } else {
          receiver.addChooseWebView()
        }
      }
    }
    // This runs for every type, including values other than 0 to 2, which change nothing else.
    `binding`.titleView.btnArrow.rotation = 180f
    receiver.setTitleCardText()
  }
}
