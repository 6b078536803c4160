/*
 * Holds the captured arguments of one SecondaryButton call so Compose can run that call again on
 * recomposition. When invoked, it calls SecondaryButton with the stored values, passes the first
 * change mask with its lowest bit set, and forwards the second mask unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes SecondaryButton with the captured arguments.
class ActionButtonContentLambda(@JvmField val modifier: Modifier, @JvmField val index: Int, @JvmField val label: String, @JvmField val onClick: () -> Unit, @JvmField val changed: Int, @JvmField val changed1: Int): Function2<Composer, Int, Unit>{
override fun invoke(composer: Composer, changed: Int) {
// The lowest bit of this.changed is set before updateChangedFlags adjusts it. The changed
// parameter received by invoke is not used here.
SecondaryButton(modifier, index, label, onClick, composer, updateChangedFlags(this.changed or 1), changed1)
}
}
