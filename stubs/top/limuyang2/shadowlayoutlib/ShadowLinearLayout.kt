// Stand-in for ShadowLayout's ShadowLinearLayout (top.limuyang2.shadowlayoutlib), written from this
// app's layouts (ViewBinding fields and plain View calls only): a LinearLayout that casts a shadow
// through the platform elevation.
package top.limuyang2.shadowlayoutlib

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShadowLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        if (elevation == 0f) elevation = 4 * resources.displayMetrics.density
    }
}
