/*
 * Compose lambda that renders InfoCard2 for the captured clinic menu item, passing the captured
 * changed flags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenContentComposableLambda(
    private val item: ClinicMenuItem,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        InfoCard2.Render(item, composer, updateChangedFlags(changedFlags or 1))
    }
}
