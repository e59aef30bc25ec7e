package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.jalnovan.base_lib.dialog.GlobalDialog
import com.lxj.xpopup.core.CenterPopupView

/**
 * Both dialogs close when deleteServerData answers, on success or failure.
 */
fun CardsFragment.onDeleteSubmit(dialog:CenterPopupView) {
    GlobalDialog.showDialog(requireActivity(), "正在删除...", false)
    viewModel.deleteServerData(viewModel.cardsSelectData.toList()) {
        dialog.dismiss()
        GlobalDialog.dismiss()
    }
}
