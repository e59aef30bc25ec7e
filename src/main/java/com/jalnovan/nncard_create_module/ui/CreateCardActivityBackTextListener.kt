/*
 * Tracks whether the back-side rich editor is empty, and hides the back image tools and clears
 * toolShow once it holds text.
 */
package com.jalnovan.nncard_create_module.ui

import android.view.View
import com.jalnovan.base_lib.view.RichEditor
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding

class CreateCardActivityBackTextListener(
  private val `receiver`: CreateCardActivity
) : RichEditor.OnTextChangeListener {
  override fun onTextChange(str: String?) {
    // Null and "" both count as empty, and empty text leaves the tools' visibility as it is.
    if (str.isNullOrEmpty()) {
      receiver.isBackEmpty = true
    } else {
      receiver.isBackEmpty = false
      val `binding`: ActivityCreateCardBinding = receiver.binding
      `binding`.imageToolsBack.visibility = View.GONE
      receiver.toolShow = false
    }
  }
}
