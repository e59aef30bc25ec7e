/*
 * Each read of wechatStyle builds a fresh PictureSelectorStyle from three sub-styles: title bar,
 * bottom bar and selection. Their colours are resolved through the given context at the time of
 * that read.
 */
package com.jalnovan.base_lib.album

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * The picker in a dark, numbered style: dark title and bottom bars, numbered selection marks and
 * a "完成" button that lights up once something is picked.
 */
class WechatStyle(private val context: Context) {

    val wechatStyle: PictureSelectorStyle
        get() {
            // Resolved on every read, so the colours follow the context's current resources.
            val dark = ContextCompat.getColor(context, R.color.ps_color_grey)
            val white = ContextCompat.getColor(context, R.color.ps_color_white)
            val grey = ContextCompat.getColor(context, R.color.ps_color_9b)

            val titleBar = TitleBarStyle().apply {
                isHideCancelButton = true
                isAlbumTitleRelativeLeft = true
                titleAlbumBackgroundResource = R.drawable.ps_album_bg
                titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
                previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
                titleBackgroundColor = dark
            }
            val bottomBar = BottomNavBarStyle().apply {
                bottomNarBarBackgroundColor = dark
                bottomPreviewNarBarBackgroundColor = dark
                bottomPreviewNormalText = "预览"
                bottomPreviewNormalTextColor = grey
                // The \$ escapes Kotlin's string template, so the format placeholder %1$d reaches
                // the picker as written.
                bottomPreviewSelectText = "预览(%1\$d)"
                bottomPreviewSelectTextColor = white
                isCompleteCountTips = false
            }
            val main = SelectMainStyle().apply {
                isSelectNumberStyle = true
                isPreviewSelectNumberStyle = false
                isPreviewDisplaySelectGallery = true
                selectBackground = R.drawable.ps_default_num_selector
                previewSelectBackground = R.drawable.ps_preview_checkbox_selector
                selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
                selectNormalTextColor = grey
                selectNormalText = "完成"
                selectBackgroundResources = R.drawable.ps_select_complete_bg
                // Formatted with two numbers: 2 and 9 give "完成(2/9)".
                selectText = "完成(%1\$d/%2\$d)"
                selectTextColor = white
                mainListBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_black)
                isCompleteSelectRelativeTop = true
                isPreviewSelectRelativeBottom = true
                isAdapterItemIncludeEdge = false
            }
            // Only these three sub-styles are set; every other part of the style keeps its
            // defaults.
            return PictureSelectorStyle().apply {
                titleBarStyle = titleBar
                bottomBarStyle = bottomBar
                selectMainStyle = main
            }
        }
}
