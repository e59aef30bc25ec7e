package com.jalnovan.nncard_create_module.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_create_module.databinding.ActivityOcrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ocr.TextRecognizer

/**
 * Shows the text recognised in the picked image (extra "path") for the user to correct. Copy puts
 * the text on the clipboard and hands it back as "ocr_text"; back closes with no result.
 */
class OcrActivity : BaseBindingActivity<ActivityOcrBinding>(ActivityOcrBinding::inflate) {

    override fun onViewCreated() {
        val path = intent.getStringExtra("path")
        lifecycleScope.launch {
            val text = withContext(Dispatchers.IO) { TextRecognizer.recognize(path) }
            if (text.isEmpty()) ToastUtils.showShort("未识别到文字")
            binding.editOcr.setText(text)
            binding.editOcr.setSelection(text.length)
        }
    }

    override fun initData() {
        binding.btnBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.btnCopy.setOnClickListener {
            val text = binding.editOcr.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("ocr_text", text))
            setResult(RESULT_OK, Intent().putExtra("ocr_text", text))
            finish()
        }
    }
}
