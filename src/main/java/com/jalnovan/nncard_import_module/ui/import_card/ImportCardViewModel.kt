/*
 * Runs the import of an Anki package file or a share code and publishes its progress and outcome
 * through LiveData. A file import goes checkUpload, then getUploadURL and uploadFile when the file
 * must be sent, then uploadCallBack, then whileCall, which polls getUploadStatus. saveFromCode
 * skips the upload steps and starts polling at once. importProgress rises in stages: 5, 10, 15 to
 * 35 during the PUT, 50, then 50 to 100 while polling. A finished import calls reload, and
 * createLog regroups the fetched history by day.
 */
package com.jalnovan.nncard_import_module.ui.import_card

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.net.AsyncHttpRequest
import com.jalnovan.nncard_import_module.net.ExMultipartBody
import com.jalnovan.nncard_import_module.net.RemoveHeadInterceptor
import com.jalnovan.nncard_import_module.net.UploadProgressListener
import com.jalnovan.nncard_import_module.net.bean.HistoryResult
import com.jalnovan.nncard_import_module.room.entity.LogEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class ImportCardViewModel : ViewModel() {
    var uri: Uri? = null
    /**
     * Set to 1 only when saveFromCode starts, 2 on any failed step, and 0 when polling ends or the
     * package was already uploaded by this user.
     */
    var isImport = MutableLiveData(0)
    var importProgress = MutableLiveData(0)
    /**
     * Stays null until polling reports failure with the server's state; saveFromCode sets 3 or 2
     * when the save is refused.
     */
    var importState = MutableLiveData<Int?>(null)
    val importLogs = MutableLiveData<ArrayList<HistoryResult>>()
    var lastClickType = -1
    /**
     * Filled only by createLog, with one entry per day holding the names imported that day.
     */
    val importModel: ArrayList<LogEntity> = arrayListOf()


    init {
        // Loads the history as soon as the ViewModel is created.
        reload()
    }

    fun reload() {
        launchRequest({
            AsyncHttpRequest.apiService.pkgUploadHistory()
        }, {
            if (it.code == 200) {
                // A 200 response with null data leaves importLogs unchanged.
                it.data?.let { res ->
                    importLogs.postValue(res.result)
                }
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Rebuilds importModel from importLogs, keyed on the text before the first space of each time.
     * For example, "A B" and "A C" share the group "A", and both names go into that group.
     */
    fun createLog() {
        importModel.clear()
        importLogs.value?.forEach { result ->
            val index: List<LogEntity> = try {
                importModel.filter {
                    it.date == result.time.split(" ")[0]
                }
            } catch (e: Exception) {
                importModel.filter {
                    it.date == result.time
                }
            }
            if (index.isEmpty()) {
                try {
                    importModel.add(LogEntity(result.time.split(" ")[0], arrayListOf(result.name)))
                } catch (e: Exception) {
                    importModel.add(LogEntity(result.time, arrayListOf(result.name)))
                }
            } else {
                // Appends to the first matching group, which is the only one, because groups are
                // created once per key.
                index[0].titles.add(result.name)
            }
        }
        // Groups end up in the reverse order of their first appearance in the history.
        importModel.reverse()
    }



    fun checkUpload(md5: String, file: File) {
        launchRequest({
            val data = Gson().toJson(hashMapOf("md5" to md5)).toRequestBody()
            AsyncHttpRequest.apiService.apkgUploadCheck(data)
        }, {
            if (it.code == 200) {
                Timber.d("checkUpload", it.toString())
                it.data?.let { uploadCheckEntity ->
                    importProgress.postValue(5)
                    // Already uploaded by this user: stop without an error and reset isImport to
                    // 0.
                    if (uploadCheckEntity.self_upload) {
                        ToastUtils.showLong("这个Anki包已经上传过了！")
                        isImport.postValue(0)
                    } else if (!uploadCheckEntity.self_upload && uploadCheckEntity.other_upload) {
                        // Uploaded only by someone else: skip the file transfer and register the
                        // package directly.
                        uploadCallBack(file.name, md5)
                    } else {
                        // Not uploaded by anyone: fetch a signed URL, then send the file.
                        getUploadURL(file, md5)
                    }
                }
            } else {
                ToastUtils.showShortSafe("网络请求失败，请重试！")
                isImport.postValue(2)
            }
        }, {
            isImport.postValue(2)
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    fun getUploadURL(file: File, md5: String) {
        launchRequest({
            val data = Gson().toJson(hashMapOf("apkg_name" to file.name)).toRequestBody()
            AsyncHttpRequest.apiService.uploadSignurl(data)
        }, {
            if (it.code == 200) {
                it.data?.let { rule ->
                    importProgress.postValue(10)
                    // uploadFile returns its Job at once, so the log line runs before the upload
                    // finishes.
                    uploadFile(rule.signurl, file, md5)
                    Timber.d("signurl url :%s", rule.signurl)
                }
            } else {
                ToastUtils.showShortSafe("网络请求失败，请重试！")
                isImport.postValue(2)
            }
        }, {
            isImport.postValue(2)
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Calls block with (result, state). A network failure reports (0, 2), which whileCall treats
     * as a failed import.
     */
    fun getUploadStatus(task_id: String, block: (Int, Int) -> Unit) {
        launchRequest({
            AsyncHttpRequest.apiService.apkgUploadStatus(task_id)
        }, {
            if (it.code == 200) {
                it.data?.let { data ->
                    block(data.result, it.state!!)
                }
            } else {
                block(0, it.state!!)
            }
        }, {
            block(0, 2)
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }


    /**
     * Registers the uploaded package with card_color 1 and no labels. The returned task id starts
     * polling at progress 50.
     */
    private fun uploadCallBack(apkgName: String, md5: String) {
        launchRequest({
            val data = Gson().toJson(
                hashMapOf(
                    "apkg_name" to apkgName,
                    "md5" to md5,
                    "card_color" to 1,
                    "label_ids" to listOf<String>()
                )
            ).toRequestBody()
            AsyncHttpRequest.apiService.apkgUploadCallback(data)
        }, {
            if (it.code == 200) {
                it.data?.let { task_id ->
                    importProgress.postValue(50)
                    whileCall(task_id.task_id)
                }
            } else {
                ToastUtils.showLong("卡包导入失败，请重试！")
                isImport.postValue(2)
            }
        }, {
            isImport.postValue(2)
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Runs on Dispatchers.IO because execute below blocks the thread. The file is sent as one form
     * part, with its name used as both the field name and the filename.
     */
    fun uploadFile(url: String, file: File, md5: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val body =
                file.asRequestBody(null)
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(file.name, file.name, body)
                .build()

            // Wraps the multipart body so that each progress report from ExMultipartBody reaches
            // importProgress.
            val progressResponseBody =
                ExMultipartBody(
                    multipartBody,
                    object : UploadProgressListener {
                        override fun onProgress(total: Long, current: Long) {
                            // Maps 0 to 100 percent of bytes sent onto 15 to 35. For example, 50
                            // of 100 bytes gives 50 / 5 + 15 = 25.
                            importProgress.postValue((current * 100 / total).toInt() / 5 + 15)
                            Timber.d("onProgress :%s/%s", total, current)
                        }
                    })

            // PUT to the signed URL. Content-Type is removed here, and RemoveHeadInterceptor runs
            // again at the network level.
            val request = Request.Builder()
                .url(url)
                .put(progressResponseBody)
                .removeHeader("Content-Type")
                .build()
            val isSuccessful = try {
                // Builds a new client on every upload, with a 10 s connect timeout and a 15 s
                // write timeout. use closes the response once isSuccessful has been read.
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addNetworkInterceptor(RemoveHeadInterceptor())
                    .build()
                    .newCall(request).execute().use { it.isSuccessful }
            } catch (e: IOException) {
                false
            }
            // Only a successful PUT moves on to the callback step. Any other response, or a
            // network error, marks the import as failed (isImport 2).
            if (isSuccessful)
                uploadCallBack(file.name, md5)
            else {
                isImport.postValue(2)
                ToastUtils.showLongSafe("上传失败！")
            }
        }

    // Polls the import status every 500 ms until it reaches 100 (done) or 0 (failed).
    private fun whileCall(taskId: String) = viewModelScope.launch {
        // Starts at 1 so that the loop runs at least once.
        var result = 1
        do {
            if (result != 100 || result != 0) {
                // getUploadStatus only launches a request and returns, so result changes
                // asynchronously. Several polls may be in flight before the first reply arrives.
                getUploadStatus(taskId) { res, state ->
                    result = res
                    if (result > 0)
                        // Maps 1 to 100 onto 50 to 100. For example, 60 gives 60 / 2 + 50 = 80.
                        importProgress.postValue(result / 2 + 50)
                    else if (result == 0) {
                        isImport.postValue(2)
                        importState.postValue(state)
                    }
                }
            }
            delay(500)
        } while (result < 100 && result != 0)
        // Only 100 counts as success. It marks that cards exist through MMKVUtils and refreshes
        // the history.
        if (result == 100) {
            importProgress.postValue(100)
            MMKVUtils.setCards(true)
            ToastUtils.showLongSafe("导入成功")
            reload()
        }
        // Runs on success and on failure alike, so a failure's 2 is soon followed by 0.
        isImport.postValue(0)
    }

    /**
     * block receives the saved card's name before polling begins.
     */
    fun saveFromCode(code: String, block: (String) -> Unit) {
        isImport.postValue(1)
        importProgress.postValue(5)
        launchRequest({
            val data = Gson().toJson(hashMapOf("card_code" to code)).toRequestBody()
            AsyncHttpRequest.apiService.shareSave(data)
        }, {
            it.data.let { res ->
                if (it.code == 200 && res != null) {
                    block(res.card_name)
                    importProgress.postValue(20)
                    whileCall(res.task_id)
                } else {
                    // One specific server message maps to importState 3; every other refusal maps
                    // to 2.
                    if (it.message.toString() == "卡片创建超过上限") importState.postValue(3)
                    else importState.postValue(2)
                    isImport.postValue(2)
                }
            }
        }, {
            isImport.postValue(2)
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }
}
