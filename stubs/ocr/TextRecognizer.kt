// Stands in for the OCR engine behind OcrActivity (no engine is in the source, and none runs on
// this host). It "recognises" the text recorded for the image beside it, in <image path>.txt
// (UTF-8), or the image's EXIF description when there is no such file; an image with neither gives
// no text.
package ocr

import androidx.exifinterface.media.ExifInterface
import java.io.File

object TextRecognizer {

    @JvmStatic
    fun recognize(imagePath: String?): String {
        if (imagePath.isNullOrEmpty()) return ""
        val sidecar = File("$imagePath.txt")
        if (sidecar.isFile) return sidecar.readText(Charsets.UTF_8).trim()
        val image = File(imagePath)
        if (!image.isFile) return ""
        return runCatching {
            ExifInterface(image.absolutePath).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
        }.getOrNull()?.trim() ?: ""
    }
}
