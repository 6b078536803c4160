/*
 * Restart lambda for the safety-statement screen. Each invocation calls composeSafety again with
 * the captured onNext, view model and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyStatementViewModel

internal class SafetyStatementComposable(val onNext: () -> Unit, val viewModel: SafetyStatementViewModel, val changedFlags: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set on the captured changed flags before updateChangedFlags; the changed
        // argument passed in is ignored.
        ScreenComposables2.composeSafety(onNext, viewModel, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
