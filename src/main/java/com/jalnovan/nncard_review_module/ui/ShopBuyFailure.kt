/*
 * Handles a failed purchase request by showing a long network-failure toast and then dismissing
 * the global dialog.
 */
package com.jalnovan.nncard_review_module.ui

import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.toast.ToastUtils

internal val shopBuyFailure: (Throwable) -> Unit = {
                                ToastUtils.showLong("网络请求失败！")
                                GlobalDialog.dismiss()
                            }
