/*
 * Handles a purchase response for ReviewActivity. On success it confirms the purchase, reloads the
 * shop data for shopId, hides the buy card and sets the result to OK. Otherwise it opens the
 * buy-coins route and shows the server's message. The global dialog is dismissed in both branches.
 */
package com.jalnovan.nncard_review_module.ui

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity

internal fun ReviewActivity.shopBuySuccess(): (BaseResponse<UploadCallBackEntity>) -> Unit = {
                                if (it.isSucces()) {
                                    ToastUtils.showLong("购买成功！")
                                    viewModel.loadFromShop(shopId)
                                    binding.cardBuy.visibility = View.GONE
                                    // RESULT_OK tells a caller that started this screen for a
                                    // result that the purchase went through.
                                    setResult(Activity.RESULT_OK)
                                } else {
                                    // Every unsuccessful response leads here, whatever the failure
                                    // reason in the message.
                                    ARouter.getInstance().build("/home/buy_coins").navigation()
                                    ToastUtils.showLong(it.message)
                                }
                                GlobalDialog.dismiss()
                            }
