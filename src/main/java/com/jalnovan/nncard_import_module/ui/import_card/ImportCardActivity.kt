/*
 * Runs the screen that imports card decks, either from a user-picked file or from a typed code,
 * and shows progress, a retry entry and past import logs. Click handlers start work through the
 * ViewModel, and LiveData observers in initData turn its state back into views. Import status
 * lives in viewModel.isImport (values 1 and 2 are handled), and importProgress drives the percent
 * bar. lastClickType and uri record the last import path so the retry row can repeat it. File
 * imports go through the document picker, then ImportUtils on an IO thread, then an MD5 check in
 * the ViewModel.
 */
package com.jalnovan.nncard_import_module.ui.import_card

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.VipOpenDialog
import com.jalnovan.base_lib.ioThread
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.JumpPermissionManagement
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.Md5Utils
import com.jalnovan.base_lib.utils.Permissions
import com.jalnovan.nncard_import_module.R
import com.jalnovan.nncard_import_module.databinding.ActivityImportCardBinding
import com.jalnovan.nncard_import_module.room.entity.LogEntity
import com.jalnovan.nncard_import_module.utils.ImportUtils
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

class ImportCardActivity : BaseBindingActivity<ActivityImportCardBinding>(ActivityImportCardBinding::inflate) {
    /**
     * Shared by every handler here: holds the import status, progress, logs, the last picked uri
     * and which import path ran last.
     */
    private val viewModel: ImportCardViewModel by viewModels()
    override fun onViewCreated() {
        binding.root.findViewById<AppCompatTextView>(R.id.tool_title).text =
            getString(R.string.import_anki)
        binding.clImport.setOnClickListener { view ->
            if (!MMKVUtils.isLogin()){
                ARouter.getInstance().build("/mine/login").navigation()
                return@setOnClickListener
            }
            // Any value other than 1 (including null, or 2 after a failure) lets a new import
            // start; 1 means an import is still running.
            if (viewModel.isImport.value != 1) {
                if (Permissions.hasStorageAccessPermission(this)){
                    openImportFilePicker(true)
                }else{
                    // Once the user has declined, send them to the system settings instead of asking again
                    if (MMKVUtils.getGuideOn("import_pms")){
                        JumpPermissionManagement.GoToSetting(this)
                        ToastUtils.showShort("请前往系统设置中手动开启权限！")
                        return@setOnClickListener
                    }
                    CommonDialog(this)
                        .setContentGravity(Gravity.CENTER)
                        .setTitle("温馨提示")
                        .setContent("念念卡需要获取存储权限以便导入本地卡组\n请点击同意按钮开始导入！")
                        .setRightButton("同意", RightListener(this))
                        .setLeftButton("不同意", object : CommonDialog.OnLeftLisenter {
                            // Records the refusal under the same key checked above, so the next
                            // tap opens system settings instead of this dialog.
                            override fun onClick() = MMKVUtils.setGuideOn("import_pms")
                        })
                        .show()
                }
            }else{
                ToastUtils.showShort("卡包正在导入中...")
            }
        }

        // throttleFirst lets only the first click in each 350 ms window through; taps at 0, 100
        // and 400 ms run the handler at 0 and 400 only.
        binding.btnCardCode.clicks()
            .throttleFirst(350, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.edCardCode.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入卡组码！")
                    return@subscribe
                }
                viewModel.saveFromCode(binding.edCardCode.text.toString(), SaveCallback(this))
            }
        binding.linImporting.setOnClickListener {
            // Retry only works in the failed state (2). Type 0 reruns the file import with the
            // stored uri; type 1 replays the code button, which still passes through the throttle
            // above.
            if (viewModel.isImport.value!! == 2) {
                if (viewModel.lastClickType == 0) {
                    runFromFile()
                } else if (viewModel.lastClickType == 1) {
                    binding.btnCardCode.callOnClick()
                }
            }
        }
        binding.root.findViewById<Toolbar>(R.id.tool_bar)
            .setNavigationOnClickListener { onBackPressed() }
    }

    override fun initData() {
        viewModel.importState.observe(this) {
            // Toast for result 2 or 1; result 3 opens the membership dialog instead.
            when (it) {
                2 -> ToastUtils.showShort("卡包导入失败！")
                1 -> ToastUtils.showShort("卡包不存在或已完成")
                3 -> {
                    VipOpenDialog.showDialog(
                        this,
                        com.jalnovan.base_lib.R.layout.base_dialog5,
                        object : VipOpenDialog.Iview2 {
                            override fun onCancel(mAlertDialog: Dialog?) {
                                // The cancel button only navigates when a free-offer URL bean is
                                // loaded; otherwise it just closes.
                                val free = MMKVUtils.freeUrlBean.value
                                if (free != null) {
                                    ARouter.getInstance().build("/baselib/webpage")
                                        .withString("title", "免费领会员").withString("url", free.url)
                                        .withBoolean("withdraw", false).navigation()
                                }
                            }

                            override fun onSubmit(mAlertDialog: Dialog?) {
                                ARouter.getInstance().build("/mine/vip_center").navigation()
                            }
                        }
                    )
                }
            }
        }

        viewModel.isImport.observe(this) {
            // Both views stay visible for any positive status, so the failed state keeps the retry
            // row on screen.
            binding.tvImport.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.linImporting.visibility = if (it > 0) View.VISIBLE else View.GONE
            if (it == 1) {
                binding.importProgress.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
                binding.iconImportErr.visibility = View.GONE
            } else if (it == 2) {
                binding.importProgress.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
                binding.iconImportErr.visibility = View.VISIBLE
            }

        }
        viewModel.importProgress.observe(this) {
            // The progress row is revealed once progress is above 0 and is not hidden again here.
            if (binding.linProgress.visibility == View.GONE) {
                if (it > 0) {
                    binding.linProgress.visibility = View.VISIBLE
                }
            }
            binding.tvProgress.text = "$it%"
            binding.importProgress.setProgress(it, true)
        }

        viewModel.importLogs.observe(this) {
            // createLog runs before the adapter is re-bound to importModel, so the list shows
            // whatever createLog leaves in that collection.
            viewModel.createLog()
            binding.recycler.models = viewModel.importModel
        }

        // Each LogEntity row shows its date plus an inner vertical list built from its titles
        // strings.
        binding.recycler.linear().setup {
            addType<LogEntity>(R.layout.item_improt_finish)
            onBind {
                Timber.d("item_recycler", getModel<Any>())
                findView<TextView>(R.id.item_date).text = getModel<LogEntity>().date
                findView<RecyclerView>(R.id.item_recycler).linear().setup {
            addType<String>(R.layout.item_text)
            onBind {
                findView<TextView>(R.id.item_title).text = getModel<String>()
            }
                }.models = getModel<LogEntity>().titles
            }
        }.models = viewModel.importModel
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            val resultCode = result.resultCode
            if (data == null || resultCode != RESULT_OK) return@registerForActivityResult
            viewModel.lastClickType = 0
            // A single pick arrives in data; a multi-pick arrives in clipData, and only its first
            // item is used. With neither, uri becomes null.
            viewModel.uri = data.data ?: data.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
            runFromFile()
        }

    private fun runFromFile() {
        // The import runs off the main thread, so status goes through postValue and the title
        // update goes through runOnUiThread.
        ioThread {
            val result = ImportUtils.handleFileImport(this, viewModel.uri)
            if (result.is_ok()) {
                viewModel.isImport.postValue(1)
                // Posting 1 rather than 0 makes the progress observer reveal the progress row
                // straight away.
                viewModel.importProgress.postValue(1)
                runOnUiThread {
                    binding.cardTitle.text = result.filename
                }
                // humanReadableMessage is used as a file path: its MD5 and the File are handed to
                // checkUpload.
                val md5 = Md5Utils.fileMD5(result.humanReadableMessage!!)
                viewModel.checkUpload(md5, File(result.humanReadableMessage!!))
            } else {
                ToastUtils.showLongSafe(getString(R.string.import_error_no_unzip))
            }
        }

    }

    fun openImportFilePicker(multiple: Boolean = false) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        }
        // Opens any openable document type; the result comes back to resultLauncher.
        resultLauncher.launch(intent)
    }

    override fun onBackPressed() {
        // Back is blocked while status is 1; the toolbar's navigation button goes through here
        // too.
        if (viewModel.isImport.value == 1) {
            ToastUtils.showShort("请等待导入完成！")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the activity is torn down so the app's label data is reloaded from MMKVUtils.
        MMKVUtils.loadAppLabelData()
    }
}
