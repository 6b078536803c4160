package app.ui

import android.text.TextPaint
import android.text.style.URLSpan

// Class: NoUnderlineUrlSpan
// Base: URLSpan
// Role: URL span that is drawn without an underline.
class NoUnderlineUrlSpan(url: String): URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
