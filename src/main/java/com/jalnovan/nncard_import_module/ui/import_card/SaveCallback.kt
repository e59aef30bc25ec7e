package com.jalnovan.nncard_import_module.ui.import_card

/**
 * Shows the name of the card package a share code imports, as the file name is shown for a file.
 */
class SaveCallback(private val activity: ImportCardActivity) : (String) -> Unit {
    override fun invoke(cardName: String) {
        activity.binding.cardTitle.text = cardName
    }
}
