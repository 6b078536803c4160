/*
 * Composable lambda that draws TwoPane from the stored list and detail panes, passing its
 * constructor-captured flags rather than the changed value it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Flags are captured once, so every invocation hands TwoPane the same value.
 */
class TwoPaneContent(
    private val listPane: () -> Unit,
    private val detailPane: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0 forces the call to recompose
        TwoPane(listPane, detailPane, composer, updateChangedFlags(changedFlags or 1))
    }
}
