@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition callback that re-invokes TitledTextBlock with the captured title, subTitle and description
 */
class TextComposableLambda(
    private val title: String,
    private val subTitle: String,
    private val description: String,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        TitledTextBlock(title, subTitle, description, composer, updateChangedFlags(changed or 1))
    }
}
