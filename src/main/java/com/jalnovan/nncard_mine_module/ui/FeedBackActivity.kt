/*
 * Lets the user type feedback, attach up to twelve gallery images and post both as one multipart
 * form request. fileArray is the shared state: it backs the three-column grid and holds a
 * placeholder add tile at index 0 plus the picked images. Its size also caps how many more images
 * the picker allows. Picking and removing images both end in reloadRecycler, which keeps the add
 * tile only while there is room, and submitting reads the text box and the image entries of
 * fileArray.
 */
package com.jalnovan.nncard_mine_module.ui

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.album.CoilEngin
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.databinding.ActivityFeedBackBinding
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class FeedBackActivity : BaseBindingActivity<ActivityFeedBackBinding>(ActivityFeedBackBinding::inflate) {
    /**
     * Grid models: an entry with is_add true is the tap-to-add tile, and each other entry holds a
     * picked image file. Tile plus twelve images is 13 entries, the size the code treats as full.
     */
    var fileArray = arrayListOf<FileBean>()
    override fun initData() {

    }

    override fun onViewCreated() {
        // Seeds the add tile at index 0, which reloadRecycler relies on when it drops index 0.
        fileArray.add(FileBean(null, true))
        binding.titleView.setRightTextBtnClickListener {
            startActivity(Intent(this@FeedBackActivity,FeedListActivity::class.java))
        }

        // throttleFirst keeps only the first tap in each 350 ms window, so a quick double tap
        // posts once. The empty check trims, but the untrimmed text is what gets sent.
        binding.btnOk.clicks().throttleFirst(350, TimeUnit.MILLISECONDS).subscribe {
            if (binding.edFeedback.text.toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容！")
                return@subscribe
            }
            uploadFeedBack(binding.edFeedback.text.toString())

        }
        binding.edFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 200, e.g. "37/200".
                binding.tvCount.text = "${binding.edFeedback.text.length}/200"
            }

        })
        binding.recycler.grid(3).setup {
            addType<FileBean>(R.layout.item_feed_back)
            onBind {
                if (getModel<FileBean>().is_add) {
                    findView<ImageView>(R.id.img).load(R.mipmap.feed_up)
                    // Views are recycled, so the dimming filter an image tile may have set is
                    // cleared here.
                    findView<ImageView>(R.id.img).colorFilter = null
                } else {
                    findView<ImageView>(R.id.img).load(getModel<FileBean>().file) {
                        transformations(RoundedCornersTransformation(ConvertUtils.dp2px(14f).toFloat()))
                    }
                    // A translucent black overlay dims the image thumbnail.
                    findView<ImageView>(R.id.img).setColorFilter(Color.parseColor("#4D000000"))
                }
            }

            onClick(R.id.img) {
                // Tapping an image tile removes it, and tapping the add tile opens the picker
                // while the list has fewer than 13 entries.
                if (!getModel<FileBean>().is_add || fileArray.size >= 13) {
                    fileArray.removeAt(modelPosition)
                    reloadRecycler()

                } else {
                    addImage()
                }
            }

        }.models = fileArray

    }


    /**
     * At 13 entries it drops index 0, the add tile, so tile plus 12 images becomes 12 images.
     * Below 13 it puts a tile back at index 0 if none exists, e.g. after deleting one of 12
     * images. It then redraws the whole grid.
     */
    fun reloadRecycler() {
     if (fileArray.size==13){
         fileArray.removeAt(0)
     }else if (fileArray.size!=13){
         if (fileArray.find { it.is_add } == null) {
             fileArray.add(0,FileBean(null, true))

         }

     }
        binding.recycler.adapter?.notifyDataSetChanged()
    }

    /**
     * 选择图片
     */
    private fun addImage() {
        // The pick limit is 13 minus the list size, which counts the tile: tile alone allows 12,
        // and tile plus 5 images allows 7. Luban compresses each picked file, leaving files under
        // 85 KB as they are, and reports the new path, or null for that source on error.
        PictureSelector.create(this@FeedBackActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngin())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(13 - fileArray.size)
            .isPreviewImage(false)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(85)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Items without a path are skipped, so the remaining adds and the refresh
                    // still run.
                    runCatching {
                        result?.forEach {
                            val path = it?.realPath ?: return@forEach
                            fileArray.add(FileBean(File(path), false))
                        }
                        // Runs once after all adds so the size-13 trim sees the final count.
                        reloadRecycler()
                    }

                }

                override fun onCancel() {

                }

            })

    }

    /**
     * 提交反馈
     */
    private fun uploadFeedBack(tv: String) {
        EventUtils.buttonEvent("user_center","submit_feedback")
        launchRequest({
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // text 文本类型
            builder.addFormDataPart("content", tv)
            // More than one entry means at least one image exists. The null-file check then skips
            // the add tile, and each image becomes its own part named file.
            if (fileArray.size > 1) {
                fileArray.forEach {
                    if (it.file != null) {
                        builder.addFormDataPart("file", it.file!!.name, it.file!!.asRequestBody())
                    }

                }

            }

            MineHttpRequest.apiService.feedBack(builder.build())

        }, {
            // Only code 200 closes the screen, so any other code keeps the text and images for
            // another try.
            if (it.code == 200) {
                finish()
                ToastUtils.showShort("提交成功！")
            } else {
                ToastUtils.showShort("提交失败！")
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * file is null only for the add tile.
     */
    data class FileBean(var file: File?, var is_add: Boolean)

}
