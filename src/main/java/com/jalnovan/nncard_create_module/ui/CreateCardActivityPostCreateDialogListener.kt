/*
 * Handles a BaseDialog's two buttons: cancel dismisses the dialog, and submit opens the
 * /mine/vip_center route through ARouter without dismissing it.
 */
package com.jalnovan.nncard_create_module.ui

import android.app.Dialog
import com.alibaba.android.arouter.launcher.ARouter
import com.jalnovan.base_lib.dialog.BaseDialog

class CreateCardActivityPostCreateDialogListener : BaseDialog.Iview2 {
  override fun onCancel(mAlertDialog: Dialog?) {
    mAlertDialog?.dismiss()
  }

  override fun onSubmit(mAlertDialog: Dialog?) {
    ARouter.getInstance().build("/mine/vip_center").navigation()
  }
}
