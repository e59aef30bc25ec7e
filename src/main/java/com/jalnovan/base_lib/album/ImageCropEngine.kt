/*
 * The picker calls onStartCrop, which shows ImageCropFragment as a child of the picker fragment.
 * The fragment reads its source, destination and request code back from its arguments. It crops
 * into a media-folder file named after the destination. It then returns the outcome by dismissing
 * itself and calling the parent's onActivityResult with the same request code. The success and
 * cancel paths all go through deliver, so the dialog always closes before the picker sees a
 * result.
 */
package com.jalnovan.base_lib.album

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImageView
import com.jalnovan.nncard_import_module.utils.Consts
import com.luck.picture.lib.engine.CropFileEngine
import java.io.File

/**
 * PictureSelector's crop step done with the cropper's CropImageView, shown in a full-screen dialog
 * over the picker. The cropped image is written under the destination's name into the card media folder
 * (where RichEditor finds images by name and photo edit opens them) and handed back to the picker as an
 * activity result carrying that file under "output".
 */
class ImageCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // The picker's child fragment manager makes the picker this dialog's parentFragment, which
        // deliver relies on to return the result.
        ImageCropFragment.newInstance(srcUri, destinationUri, requestCode)
            .show(fragment.childFragmentManager, ImageCropFragment.TAG)
    }
}

/**
 * The crop screen: the image with a crop frame, "取消" and "完成". The result goes to the fragment
 * that opened it (the picker).
 */
class ImageCropFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen theme with no title, so the crop view and button bar cover the picker
        // entirely.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The !! holds because newInstance always puts both uris. A fragment built any other way
        // throws here.
        val source: Uri = args.getParcelable(ARG_SOURCE)!!
        val destination: Uri = args.getParcelable(ARG_DESTINATION)!!
        val requestCode = args.getInt(ARG_REQUEST_CODE)
        val context = requireContext()
        // Only the destination's last path segment is kept: a destination ending in /cache/abc.jpg
        // gives abc.jpg in the media folder. A destination with no path segment throws.
        val output = Uri.fromFile(File(Consts.getLegacyAnkiDroidDirectoryMedia(), destination.lastPathSegment!!))

        val cropView = CropImageView(context)
        // Runs once croppedImageAsync finishes. A failed crop is reported to the picker as a
        // cancel.
        cropView.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                deliver(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, output))
            } else {
                deliver(requestCode, Activity.RESULT_CANCELED, null)
            }
        }
        cropView.setImageUriAsync(source)

        // Plain white text views serve as the two buttons of the bar.
        fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 16f
            setPadding(48, 32, 48, 32)
            setOnClickListener { onClick() }
        }

        val bar = FrameLayout(context).apply {
            addView(button("取消") { deliver(requestCode, Activity.RESULT_CANCELED, null) },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START))
            // Crops into output rather than into the destination, so the file the picker receives
            // is the one in the media folder.
            addView(button("完成") { cropView.croppedImageAsync(customOutputUri = output) },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            // Height 0 with weight 1 gives the crop view all the height left above the bar.
            addView(cropView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Fragment.onActivityResult is deprecated, and deliver calls it directly.
     */
    @Suppress("DEPRECATION")
    private fun deliver(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parent is read before dismissing. A null parent, from a dialog not shown through
        // onStartCrop, means the result is dropped.
        val picker = parentFragment
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
        picker?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val TAG = "ImageCropFragment"
        private const val ARG_SOURCE = "source"
        private const val ARG_DESTINATION = "destination"
        private const val ARG_REQUEST_CODE = "request_code"

        /**
         * The inputs travel in the arguments Bundle so that a fragment the system recreates still
         * has them.
         */
        fun newInstance(source: Uri, destination: Uri, requestCode: Int) = ImageCropFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SOURCE, source)
                putParcelable(ARG_DESTINATION, destination)
                putInt(ARG_REQUEST_CODE, requestCode)
            }
        }
    }
}
