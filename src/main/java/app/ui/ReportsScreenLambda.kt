/*
 * Holds the arguments of one DoseList call so Compose can rerun it as a restart lambda taking a
 * composer and a changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * defaultFlags reaches DoseList as is, while changedFlags goes through updateChangedFlags each
 * time.
 */
class ReportsScreenLambda(private val state: ReportsUiState, private val isLoading: Boolean, private val isEmpty: Boolean, private val onSettingChanged: (SettingScreenTagOne) -> Unit, private val modifier: Modifier, private val changedFlags: Int, private val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed in here is ignored; only the captured changedFlags shape the
     * mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the list on recomposition with the low changed bit forced on
        DoseList(state, isLoading, isEmpty, onSettingChanged, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
