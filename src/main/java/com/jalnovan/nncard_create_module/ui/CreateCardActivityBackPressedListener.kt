/*
 * Listener for a CommonDialog's left button whose click runs no code.
 */
package com.jalnovan.nncard_create_module.ui

import com.jalnovan.base_lib.dialog.CommonDialog

class CreateCardActivityBackPressedListener : CommonDialog.OnLeftLisenter {
  override fun onClick() {
  }
}
