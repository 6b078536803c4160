/*
 * Link span drawn in the theme color with no underline; click handling is left to URLSpan.
 */
package app.ui

import android.text.TextPaint
import android.text.style.URLSpan
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ThemedUrlSpan(private val resourceProvider: ResourceProvider, url: String) : URLSpan(url) {
    override fun updateDrawState(paint: TextPaint) {
        // The base class applies the default link style first, so the changes below must come
        // after it.
        super.updateDrawState(paint)

        // Disable the underline
        paint.isUnderlineText = false
        val themeColor =
            resourceProvider.context.getColor(ColorResourceIds.themeColor)
        paint.color = themeColor
    }
}
