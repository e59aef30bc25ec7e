/*
 * Creates a left-button click listener for CommonDialog whose onClick does nothing.
 */
package com.jalnovan.nncard_review_module.ui

import com.jalnovan.base_lib.dialog.CommonDialog

internal fun shopBuyCancelListener(): CommonDialog.OnLeftLisenter =
                    object : CommonDialog.OnLeftLisenter {
                        override fun onClick() {
                        }
                    }
