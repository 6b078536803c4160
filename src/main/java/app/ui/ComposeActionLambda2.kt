/*
 * Wraps a card's title and click handler as a composable function that redraws the card through
 * StartCardHelper.ShowActionCard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposeActionLambda2(private val title: String, private val onClick: () -> Unit, private val changedFlags: Int) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the flags saved at creation, with bit 1 set, are
        // passed on.
        StartCardHelper.ShowActionCard(title, onClick, composer, updateChangedFlags(changedFlags or 1) )
    }
}
