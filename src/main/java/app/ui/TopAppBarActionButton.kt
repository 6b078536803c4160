/*
 * Restart lambda that calls TopAppBarButton again with the modifier, label, click handlers and
 * default mask it captured; the suppression allows the internal updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class TopAppBarActionButton(
    val modifier: Modifier,
    val label: String,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The captured flags get their lowest bit set before they are passed on.
        TopAppBarButton(
            modifier,
            label,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
