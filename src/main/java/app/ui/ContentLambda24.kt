@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** A `(Composer, Int) -> Unit` that re-invokes the content with updated change flags. */
internal class ContentLambda24(private val changed: () -> Unit, private val unchanged: Int) :
    ((Composer, Int) -> Unit) {

    override fun invoke(p1: Composer, p2: Int) {
        BluetoothErrorAlertKt.renderContent(changed, p1, updateChangedFlags(unchanged or 1))
    }
}
