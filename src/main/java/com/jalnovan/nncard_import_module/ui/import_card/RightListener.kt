package com.jalnovan.nncard_import_module.ui.import_card

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import com.jalnovan.base_lib.dialog.CommonDialog

/**
 * "Agree" of the storage dialog: asks for the storage permission, then opens the file picker.
 */
class RightListener(private val activity: ImportCardActivity) : CommonDialog.OnRightLisenter {
    override fun onClick() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        activity.openImportFilePicker(true)
    }
}
