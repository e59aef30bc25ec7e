package com.jalnovan.nncard_import_module.ui.import_card

import androidx.core.app.ActivityCompat
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.utils.Permissions

/**
 * "Agree" of the storage dialog: asks for the storage permission, then opens the file picker.
 */
class RightListener(private val activity: ImportCardActivity) : CommonDialog.OnRightLisenter {
    override fun onClick() {
        ActivityCompat.requestPermissions(activity, arrayOf(Permissions.storagePermission()), 0)
        activity.openImportFilePicker(true)
    }
}
