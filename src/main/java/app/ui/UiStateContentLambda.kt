/*
 * Keeps the state, modifier and flag values of one UiStateContent call so Compose can run that
 * call again with a new Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLambda5(
    val state: ValueHolder,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Uses the stored changed value with its lowest bit set, not the flags passed to invoke.
        UiStateContent(state, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
