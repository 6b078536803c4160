@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-invokes PageContent with the captured arguments when its scope is recomposed.
class PageContentLambda2(
    val text: String,
    val bold: Boolean, val count: Int, val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        PageContent(text, bold, p1, updateChangedFlags(count or 1), flags)
    }
}
