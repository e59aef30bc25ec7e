// Stand-in for Umeng share's SocializeImageView (com.umeng.socialize.shareboard), written from this
// app's share menu item layout: the icon of a share board entry, a plain ImageView.
package com.umeng.socialize.shareboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SocializeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr)
