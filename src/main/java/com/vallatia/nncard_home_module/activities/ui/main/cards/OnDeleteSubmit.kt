package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.jalnovan.base_lib.dialog.GlobalDialog
import com.lxj.xpopup.core.CenterPopupView

/**
 * Both dialogs close only when deleteCheck calls its callback.
 */
fun CardsFragment.onDeleteSubmit(dialog:CenterPopupView) {
    GlobalDialog.showDialog(requireActivity(), "正在删除...", false)
    viewModel.deleteCheck {
        dialog.dismiss()
        GlobalDialog.dismiss()
    }
}
