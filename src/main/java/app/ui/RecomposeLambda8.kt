/*
 * Re-invokes the title bottom sheet composable with the title, dismiss callback and change flags
 * captured from its earlier call, so Compose can run it again on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RecomposeLambda8(
    val title: ConnectionStrings,
    val onDismiss: Function0<Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int0: Int) {
        // Setting the lowest bit of changed marks this call as forced, so the sheet does not skip.
        ScaffoldHelpers.ShowTitleBottomSheet(title, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
