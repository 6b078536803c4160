@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabeledContent(private val label: String, private val desc: Int) : (Composer, Int) -> Unit {
    // Recomposes the content with the forced bit set in the changed flags
    override fun invoke(composer: Composer, changed: Int) {
        UriPlaybackCallback.RoundedCardContent(label, composer, updateChangedFlags(desc or 1))
    }
}
