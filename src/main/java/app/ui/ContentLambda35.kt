@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda35(
    @JvmField val onDone: Function1<Boolean, Unit>,
    @JvmField val visible: Boolean,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ComposeUiHelpers.TitledTextBlock(onDone, visible, composer, updateChangedFlags(changed or 1), default)
    }
}
