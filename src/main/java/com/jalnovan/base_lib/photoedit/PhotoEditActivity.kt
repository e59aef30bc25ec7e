/*
 * Loads an image, lets the user paint on it, add and restyle text, or crop it, then saves the
 * edited picture to the card media folder and returns the file name. The image comes either from a
 * local URI or from a download when the extra starts with http, and it is loaded into both a crop
 * view and a photo editor view. Two LiveData values drive the screen: editMode picks which tool
 * panels and which of the two image views are visible and turns brush drawing on or off, while
 * isStyleMode picks the text-style panel but only acts in TEXT mode. Text restyling goes through
 * shared state (tempBuilder, tempView, tempText) that a long press on a text fills in. Each style
 * picker updates tempBuilder and re-applies it to tempView. A finished crop replaces the source
 * image in both views and goes back to NOR mode.
 */
package com.jalnovan.base_lib.photoedit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.jalnovan.base_lib.R
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.databinding.ActivityPhotoEditBinding
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.downLoad
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_import_module.utils.Consts
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import java.io.File

/**
 * onViewCreated wires every button, picker and editor listener, and initData installs the two
 * LiveData observers that turn mode changes into panel visibility.
 */
class PhotoEditActivity :
    BaseBindingActivity<ActivityPhotoEditBinding>(ActivityPhotoEditBinding::inflate) {

    /**
     * The current source image; it is replaced after a download or after a successful crop, and
     * both image views are always loaded from it together.
     */
    private var imageUri: Uri? = null
    /**
     * PhotoEditor 最为编辑图片的工具类，所有的笔画都是底层工具类进行实现
     */
    internal var mPhotoEditor: PhotoEditor? = null

    /**
     *用于记录设置的文字属性
     * TextStyleBuilder 文字类，用于基础的文字属性设置
     */
    internal var tempBuilder: TextStyleBuilder? = null
    /**
     * The text view on the photo that was last long-pressed; it is set only in onEditTextTouch,
     * and the style pickers re-apply styles only while it is non-null.
     */
    private var tempView: View? = null

    /**
     * Which text-style panel is open; NOR means the text tool row with no panel.
     */
    private val isStyleMode = MutableLiveData(EditStyle.NOR)
    /**
     * Stroke width, starting at 25; the seekbar and every paint colour choice both read it, so a
     * colour change keeps the current width.
     */
    private var brushSize = 25f

    private val editMode = MutableLiveData(EditMode.NOR)

    /**
     * Content of tempView, passed with every restyle so editText keeps the words while changing
     * the style.
     */
    internal var tempText = ""

    override fun onViewCreated() {
        initStatusBar(Color.BLACK)

        // A missing extra becomes the text "null" here rather than a null value, so the local
        // branch below runs with it.
        val uri = intent.getStringExtra("uri").toString()

        // The prefix test matches both http and https; the loading dialog stays up until the
        // download callback in saveImage dismisses it.
        if (uri.startsWith("http")) {
            GlobalDialog.showDialog(this, "正在加载图片中...")
            saveImage(uri)
        } else {
            imageUri = uri.toUri()
            // Both views get the same URI: the crop view is shown only in CROP mode and the editor
            // view in every other mode.
            binding.cropImageView.setImageUriAsync(imageUri)
            //通过 photoEditorView 获取原始图片需要设置的Image
            binding.photoEditorView.source.setImageURI(imageUri)
        }

        //通过 PhotoEditor 工具类，进行笔画功能的初始化
        mPhotoEditor = PhotoEditor.Builder(this, binding.photoEditorView)
            //设置笔画绘画时，文字是否可以缩放，旋转功能
            .setPinchTextScalable(true)
            //设置是否允许剪裁原始图片
            .setClipSourceImage(true)
            .build()

        //对笔画工具类 设置画笔颜色，画笔大小
        mPhotoEditor?.setShape(
            ShapeBuilder()
                .withShapeColor("#66FFEC62".toColorInt())
                .withShapeSize(brushSize)
        )

        //进入笔刷编辑模式
        binding.editPaint.setOnClickListener {
            // styleTitle is the shared header of the bottom panel; setting PAINT makes the
            // editMode observer switch brush drawing on and show the paint colours.
            binding.styleTitle.text = "画笔"
            editMode.value = EditMode.PAINT
        }

        //对笔画工具类进行事件监听
        mPhotoEditor?.setOnPhotoEditorListener(onEditTextChangeListener)

        //设置画笔宽度调整
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps linearly to width: 0 gives 25, 10 gives 30, 100 gives 75.
                brushSize = 25 + progress / 2f
                // Only the width changes here; the colour stays whatever the last ShapeBuilder
                // set.
                mPhotoEditor?.brushSize = brushSize
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        //设置笔刷界面的取消按钮
        binding.styleBack.setOnClickListener {
            // In PAINT mode this leaves painting; in TEXT mode it only closes the style panel and
            // keeps text mode; in other modes it does nothing.
            if (editMode.value == EditMode.PAINT)
                editMode.value = EditMode.NOR
            else if (editMode.value == EditMode.TEXT) {
                isStyleMode.value = EditStyle.NOR
            }
        }

        binding.back.setOnClickListener {
            // In CROP mode back cancels the crop without applying it; otherwise the activity
            // closes without calling setResult.
            if (editMode.value == EditMode.CROP)
                editMode.value = EditMode.NOR
            else
                finish()
        }

        //进行编辑笔画颜色的选择
        binding.bottomPaintRgColor.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.bottom_paint_rbColorYellow) {
                // Every colour rebuilds the shape with the current brushSize; all five colour
                // strings carry the same alpha prefix, so strokes stay translucent.
                mPhotoEditor?.setShape(
                    ShapeBuilder()
                        .withShapeColor("#66FFEC62".toColorInt())
                        .withShapeSize(brushSize)
                )
            } else if (checkedId == R.id.bottom_paint_rbColorGreen) {
                mPhotoEditor?.setShape(
                    ShapeBuilder()
                        .withShapeColor("#66B3DEC6".toColorInt())
                        .withShapeSize(brushSize)
                )
            } else if (checkedId == R.id.bottom_paint_rbColorRed) {
                mPhotoEditor?.setShape(
                    ShapeBuilder()
                        .withShapeColor("#66FAA7A2".toColorInt())
                        .withShapeSize(brushSize)
                )
            } else if (checkedId == R.id.bottom_paint_rbColorPurple) {
                mPhotoEditor?.setShape(
                    ShapeBuilder()
                        .withShapeColor("#66AFA2FA".toColorInt())
                        .withShapeSize(brushSize)
                )
            } else if (checkedId == R.id.bottom_paint_rbColorBlue) {
                mPhotoEditor?.setShape(
                    ShapeBuilder()
                        .withShapeColor("#66A2CFFA".toColorInt())
                        .withShapeSize(brushSize)
                )
            }
        }

        //设置文本大小
        binding.tvSizeGroup.setOnCheckedChangeListener { _, checkedId ->
            var size = 18f
            //edittext字号
            if (checkedId == R.id.group_1) {
                // The four sizes are 28, 22, 18 and 12; an unknown id keeps 18, which bindBottom
                // also uses as its fallback.
                size = 28f
            } else if (checkedId == R.id.group_2) {
                size = 22f
            } else if (checkedId == R.id.group_3) {
                size = 18f
            } else if (checkedId == R.id.group_4) {
                size = 12f
            }
            // tempBuilder is null until the text button or a long press creates one, and in that
            // case the size choice has no effect.
            tempBuilder?.withTextSize(size)
            if (tempView != null)
                mPhotoEditor?.editText(tempView!!, tempText, tempBuilder)
        }

        //设置文本颜色
        binding.bottomTvRgColor.setOnCheckedChangeListener { _, checkedId ->
            val color: Int
            // Each choice also paints the tvLineColor swatch; an unknown id gives white and leaves
            // the swatch unchanged.
            if (checkedId == R.id.bottom_tv_rbColorBlack) {
                color = Color.BLACK
                binding.tvLineColor.setBackgroundColor(Color.BLACK)
            } else if (checkedId == R.id.bottom_tv_rbColorYellow) {
                color = getColor(R.color.theme_color_yellow)
                binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
            } else if (checkedId == R.id.bottom_tv_rbColorGreen) {
                color = getColor(R.color.theme_color_green)
                binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_green))
            } else if (checkedId == R.id.bottom_tv_rbColorRed) {
                color = getColor(R.color.theme_color_red)
                binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_red))
            } else if (checkedId == R.id.bottom_tv_rbColorPurple) {
                color = getColor(R.color.theme_color_purple)
                binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_purple))
            } else if (checkedId == R.id.bottom_tv_rbColorBlue) {
                color = getColor(R.color.theme_color_blue)
                binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_blue))
            } else {
                color = Color.WHITE
            }
            tempBuilder?.withTextColor(color)
            if (tempView != null)
                mPhotoEditor?.editText(tempView!!, tempText, tempBuilder)
        }

        //设置文本背景颜色
        binding.bottomBackRgColor.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.bottom_back_rbColorNone) {
                // The background icon shows the empty form only for the None choice and the filled
                // form for every colour.
                binding.bgColor.setImageResource(R.mipmap.icon_bg_none)
            } else {
                binding.bgColor.setImageResource(R.mipmap.icon_bg_t)
            }

            val color: Int
            // None maps to transparent, which is also the fallback for unknown ids.
            if (checkedId == R.id.bottom_back_rbColorNone) {
                color = Color.TRANSPARENT
                binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
            } else if (checkedId == R.id.bottom_back_rbColorYellow) {
                color = getColor(R.color.theme_color_yellow)
                binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
            } else if (checkedId == R.id.bottom_back_rbColorGreen) {
                color = getColor(R.color.theme_color_green)
                binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_green))
            } else if (checkedId == R.id.bottom_back_rbColorRed) {
                color = getColor(R.color.theme_color_red)
                binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_red))
            } else if (checkedId == R.id.bottom_back_rbColorPurple) {
                color = getColor(R.color.theme_color_purple)
                binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_purple))
            } else if (checkedId == R.id.bottom_back_rbColorBlue) {
                color = getColor(R.color.theme_color_blue)
                binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_blue))
            } else {
                color = Color.TRANSPARENT
            }
            tempBuilder?.withBackgroundColor(color)
            if (tempView != null)
                mPhotoEditor?.editText(tempView!!, tempText, tempBuilder)
        }

        //设置文本对齐方式
        //edittext位置及格式
        binding.tvAlignGroup.setOnCheckedChangeListener { _, checkedId ->
            var align = Gravity.LEFT
            // Gravity defaults to LEFT when no known button is checked.
            if (checkedId == R.id.align_left) {
                align = Gravity.LEFT
            } else if (checkedId == R.id.align_center) {
                align = Gravity.CENTER
            } else if (checkedId == R.id.align_right) {
                align = Gravity.RIGHT
            }
            tempBuilder?.withGravity(align)
            if (tempView != null)
                mPhotoEditor?.editText(tempView!!, tempText, tempBuilder)
        }

        //进入文字编辑模式
        binding.editText.setOnClickListener {
            // Each tap starts a fresh builder with black text and places a placeholder text;
            // tempView is not changed here, so the pickers keep targeting the last long-pressed
            // text until a new long press.
            editMode.value = EditMode.TEXT
            tempBuilder = TextStyleBuilder()
            tempBuilder?.withTextColor(Color.BLACK)
            mPhotoEditor?.addText("长按编辑文字", tempBuilder)
        }

        //字体大小编辑界面
        binding.tvSize.setOnClickListener {
            // The style buttons only change isStyleMode; its observer shows the panel only while
            // editMode is TEXT.
            isStyleMode.value = EditStyle.SIZE
        }

        //字体颜色编辑界面
        binding.toolTvColor.setOnClickListener {
            isStyleMode.value = EditStyle.COLOR_TV
        }

        //字体背景颜色编辑界面
        binding.toolBgColor.setOnClickListener {
            isStyleMode.value = EditStyle.COLOR
        }

        //文字对齐编辑界面
        binding.tvAlign.setOnClickListener {
            isStyleMode.value = EditStyle.ALIGN
        }

        binding.editCrop.setOnClickListener {
            // The editMode observer hides the editor view and shows the crop view.
            editMode.value = EditMode.CROP
        }

        binding.confirmButton.setOnClickListener {
            // In CROP mode the async crop result arrives in onCropImageCompleteListener; every
            // other mode saves the edited image instead.
            if (editMode.value == EditMode.CROP) {
                //裁剪模式下，利用cropImageView异步裁剪当前图片
                binding.cropImageView.croppedImageAsync()
            } else {
                GlobalDialog.showDialog(this, "正在保存图片...")
                // The name comes from the current time in milliseconds; only this name, not the
                // full path, is returned under out_path.
                val outPath = "CROP_${TimeUtils.getNowMills()}.jpg"
                // The card media folder, under the app's files folder.
                val path = File(Consts.getLegacyAnkiDroidDirectoryMedia(), outPath).absolutePath
                //保存原始图片，会将所有笔画进行保存，并添加到photoEditorView的原始图像上。
                mPhotoEditor?.saveAsFile(path, object : PhotoEditor.OnSaveListener {
                    override fun onSuccess(imagePath: String) {
                        GlobalDialog.dismiss()
                        // The result reuses the activity's own launch intent, so the caller
                        // receives the original extras such as uri together with out_path.
                        intent.putExtra("out_path", outPath)
                        //将保存的文件名返回给调用方
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    override fun onFailure(exception: Exception) {
                        // On failure only the dialog closes; the activity stays open with the
                        // edits intact, so saving can be tried again.
                        ToastUtils.showShort("图片生成失败！")
                        GlobalDialog.dismiss()
                    }
                })
            }
        }
        //裁剪完图片，根据Image，重新创建原始图片，进行绘制操作。
        binding.cropImageView.setOnCropImageCompleteListener(onCropImageCompleteListener)
    }

    /**
     * Downloads the URL and, on success, loads the file into both views through a URI from getUri;
     * on failure it shows a toast and closes the activity.
     */
    private fun saveImage(imgUrl: String) {
        downLoad(imgUrl, this, imgUrl) { result, f ->
            if (result && f != null) {
                //获取下载文件的Uri
                imageUri = getUri(f)
                //裁剪的底层原始图像
                binding.cropImageView.setImageUriAsync(imageUri)
                //通过photoEditorView.getSource 设置编辑的原始图片
                binding.photoEditorView.source.setImageURI(imageUri)
                // Closes the loading dialog opened in onViewCreated for http sources.
                GlobalDialog.dismiss()
            } else {
                ToastUtils.showShort("图片加载失败，请检查网络环境！")
                GlobalDialog.dismiss()
                finish()
            }
        }
    }

    /**
     * Below API 24 this returns a file URI; from 24 on it returns a content URI from FileProvider
     * with authority packageName plus .fileprovider, which has to match a provider declared in the
     * manifest; a null file gives null.
     */
    private fun getUri(file: File?): Uri? {
        return if (Build.VERSION.SDK_INT < 24) {
            file?.toUri()
        } else {
            file?.let {
                FileProvider.getUriForFile(
                    this, "$packageName.fileprovider",
                    it
                )
            }
        }
    }

    /**
     * Checking yellow fires the paint colour listener when the selection changes, so the shape is
     * rebuilt with the current brushSize; the LiveData observers below also receive the initial
     * NOR values once the activity starts.
     */
    override fun initData() {
        //设置默认的笔画颜色
        binding.bottomPaintRgColor.check(R.id.bottom_paint_rbColorYellow)

        // Brush drawing is on only in PAINT mode; the visibility lines show the text tools only in
        // TEXT, the paint colours only in PAINT, and exactly one of the two image views.
        editMode.observe(this) {
            //进行笔刷操作
            mPhotoEditor?.setBrushDrawingMode(it == EditMode.PAINT)

            binding.apply {
                editTool.visibility = if (it == EditMode.TEXT) View.VISIBLE else View.GONE
                bottomColors.visibility = if (it == EditMode.PAINT) View.VISIBLE else View.GONE
                linBottomPaintColors.visibility =
                    if (it == EditMode.PAINT) View.VISIBLE else View.GONE

                cropImageView.visibility = if (it == EditMode.CROP) View.VISIBLE else View.GONE
                photoEditorView.visibility = if (it == EditMode.CROP) View.GONE else View.VISIBLE
            }

            //非文字模式下，清除辅助框
            if (it != EditMode.TEXT) {
                // Leaving text mode removes the selection frame drawn around the last touched
                // text.
                mPhotoEditor?.clearHelperBox()
            }
        }

        isStyleMode.observe(this) {
            // This observer runs only when isStyleMode changes, so the panels follow editMode only
            // if TEXT was set before the style changes.
            if (editMode.value == EditMode.TEXT) {
                when (it) {
                    // NOR brings back the text tool row and hides every style panel.
                    EditStyle.NOR -> {
                        binding.apply {
                            linBottomPaintColors.visibility = View.GONE
                            editTool.visibility = View.VISIBLE
                            styleTvSize.visibility = View.GONE
                            bottomStyle.visibility = View.GONE
                            bottomColors.visibility = View.GONE
                            styleTvAlign.visibility = View.GONE
                        }
                    }

                    // Each style case shows bottomStyle with its own title and exactly one of the
                    // size, background, text colour or align panels.
                    EditStyle.SIZE -> {
                        binding.apply {
                            bottomColors.visibility = View.VISIBLE
                            styleTitle.text = "字体大小"
                            bottomStyle.visibility = View.VISIBLE
                            editTool.visibility = View.GONE
                            editTop.visibility = View.VISIBLE
                            styleTvSize.visibility = View.VISIBLE
                            linBottomBackColors.visibility = View.GONE
                            linBottomTvColors.visibility = View.GONE
                            styleTvAlign.visibility = View.GONE
                        }
                    }

                    EditStyle.COLOR -> {
                        binding.apply {
                            bottomColors.visibility = View.VISIBLE
                            styleTitle.text = "字体背景颜色"
                            bottomStyle.visibility = View.VISIBLE
                            editTool.visibility = View.GONE
                            editTop.visibility = View.VISIBLE
                            styleTvSize.visibility = View.GONE
                            linBottomBackColors.visibility = View.VISIBLE
                            linBottomTvColors.visibility = View.GONE
                            styleTvAlign.visibility = View.GONE
                        }
                    }

                    EditStyle.COLOR_TV -> {
                        binding.apply {
                            bottomColors.visibility = View.VISIBLE
                            styleTitle.text = "字体颜色"
                            bottomStyle.visibility = View.VISIBLE
                            editTool.visibility = View.GONE
                            editTop.visibility = View.VISIBLE
                            styleTvSize.visibility = View.GONE
                            linBottomBackColors.visibility = View.GONE
                            styleTvAlign.visibility = View.GONE
                            linBottomTvColors.visibility = View.VISIBLE
                        }
                    }

                    EditStyle.ALIGN -> {
                        binding.apply {
                            bottomColors.visibility = View.VISIBLE
                            styleTitle.text = "文字格式"
                            bottomStyle.visibility = View.VISIBLE
                            editTool.visibility = View.GONE
                            editTop.visibility = View.VISIBLE
                            styleTvSize.visibility = View.GONE
                            linBottomBackColors.visibility = View.GONE
                            linBottomTvColors.visibility = View.GONE
                            styleTvAlign.visibility = View.VISIBLE
                        }
                    }

                    else -> {}
                }
            } else {
                // Outside text mode the style panel is always hidden, whatever style is chosen.
                binding.bottomStyle.visibility = View.GONE
            }
        }
    }

    //根据文字样式，选中对应的字体大小，字体颜色，字体背景颜色
    private fun bindBottom() {
        //从 TextStyleBuilder 中提取已存在文本的样式
        tempBuilder?.let {
            // Sizes from styleOf are whole sp values, so an exact float match against the four
            // presets works; any other value selects 18.
            val size = it.values[TextStyleBuilder.TextStyle.SIZE]
            val color = it.values[TextStyleBuilder.TextStyle.COLOR]
            val bgColor = it.values[TextStyleBuilder.TextStyle.BACKGROUND]
            if (size == 28f) {
                // RadioGroup.check fires the size listener when the selection changes, which
                // re-applies tempBuilder to tempView.
                binding.tvSizeGroup.check(R.id.group_1)
            } else if (size == 22f) {
                binding.tvSizeGroup.check(R.id.group_2)
            } else if (size == 18f) {
                binding.tvSizeGroup.check(R.id.group_3)
            } else if (size == 12f) {
                binding.tvSizeGroup.check(R.id.group_4)
            } else {
                binding.tvSizeGroup.check(R.id.group_3)
            }
            // A text colour matching no preset selects black.
            if (color == Color.BLACK) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
            } else if (color == getColor(R.color.theme_color_yellow)) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorYellow)
            } else if (color == getColor(R.color.theme_color_green)) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorGreen)
            } else if (color == getColor(R.color.theme_color_red)) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorRed)
            } else if (color == getColor(R.color.theme_color_purple)) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorPurple)
            } else if (color == getColor(R.color.theme_color_blue)) {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlue)
            } else {
                binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
            }
            // A background that matches no preset, or that is missing, selects None.
            if (bgColor == getColor(R.color.theme_color_yellow)) {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorYellow)
            } else if (bgColor == getColor(R.color.theme_color_green)) {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorGreen)
            } else if (bgColor == getColor(R.color.theme_color_red)) {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorRed)
            } else if (bgColor == getColor(R.color.theme_color_purple)) {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorPurple)
            } else if (bgColor == getColor(R.color.theme_color_blue)) {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorBlue)
            } else {
                binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
            }
        }
    }

    /**
     * The style a text on the photo shows now, read off its text view: size (in sp, as the size
     * picker sets it), colour, background colour and gravity.
     */
    private fun styleOf(rootView: View): TextStyleBuilder {
        // If the view holds no editor text view, the returned builder is empty and bindBottom
        // falls back to 18, black and None.
        val builder = TextStyleBuilder()
        val textView = rootView.findViewById<TextView>(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText)
            ?: return builder
        // textSize is in pixels, so dividing by scaledDensity and rounding gives sp; for example
        // 66 px at 3.0 gives 22, which matches group_2.
        builder.withTextSize(Math.round(textView.textSize / resources.displayMetrics.scaledDensity).toFloat())
        builder.withTextColor(textView.currentTextColor)
        (textView.background as? ColorDrawable)?.let { builder.withBackgroundColor(it.color) }
        builder.withGravity(textView.gravity)
        return builder
    }

    //支持对已添加的字体进行编辑操作
    private val onEditTextChangeListener = object : OnPhotoEditorListener {
        // The served editor calls this on a long press of an added text: the text becomes the one
        // the style pickers edit, then its editor dialog opens.
        override fun onEditTextChangeListener(
            rootView: View,
            text: String,
            colorCode: Int
        ) {
            // The text state and the pickers are synced before the dialog opens, so a style change
            // made afterwards targets this text.
            onEditTextTouch(rootView, text, styleOf(rootView))
            TextEditorDialogFragment
                .show(this@PhotoEditActivity, text.toString(), colorCode)
                .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditorListener {
                    // The new text is stored and re-applied with the current tempBuilder, so style
                    // changes made earlier are kept.
                    override fun onDone(inputText: String?, colorCode: Int) {
                        rootView?.let {
                            tempText = inputText!!
                            mPhotoEditor?.editText(it, inputText, tempBuilder)
                        }
                    }
                })
        }

        // Makes the touched text the target of every style picker, switches to TEXT mode and syncs
        // the pickers with its style.
        fun onEditTextTouch(view: View, inputText: String, styleBuilder: TextStyleBuilder) {
            tempText = inputText
            tempBuilder = styleBuilder
            tempView = view
            editMode.value = EditMode.TEXT
            bindBottom()
        }

        // Adding, removing and dragging views need no handling on this screen.
        override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {

        }

        override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        }

        override fun onStartViewChangeListener(viewType: ViewType) {
        }

        override fun onStopViewChangeListener(viewType: ViewType) {
        }

        // A tap on the picture in text mode closes any open style panel and brings back the text
        // tool row.
        override fun onTouchSourceImage(event: MotionEvent) {
            if (editMode.value == EditMode.TEXT) {
                isStyleMode.value = EditStyle.NOR
            }
        }
    }

    //裁剪完成后，将裁剪结果设置为新的原始图片
    private val onCropImageCompleteListener =
        CropImageView.OnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                // On success the cropped image becomes the source for both views; a failed crop
                // keeps the old image, and both cases return to NOR.
                imageUri = result.uriContent
                binding.photoEditorView.source.setImageURI(imageUri)
                binding.cropImageView.setImageUriAsync(imageUri)
            }
            editMode.value = EditMode.NOR
        }

    //利用 CropImageContract 创建一个ActivityResultLauncher
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(CropImageContract())
    { result ->
        if (result.isSuccessful) {
        }
    }

    /**
     * NOR is plain viewing; each other value turns on one tool, and the editMode observer sets the
     * panels for it.
     */
    enum class EditMode {
        NOR, TEXT, CROP, PAINT
    }

    /**
     * NOR shows the text tool row; each other value opens one text style panel.
     */
    enum class EditStyle {
        NOR, SIZE, COLOR, COLOR_TV, ALIGN
    }
}
