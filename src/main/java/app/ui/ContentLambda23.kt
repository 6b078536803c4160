/*
 * Restarts composition of ReportSettingsScreen with the stored click handler. It forwards the
 * saved change flags with the lowest bit set and ignores the incoming Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentLambda23(
    private val onClick: (OnboardingMarker) -> Unit,
    private val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        ReportSettingsScreen(onClick, p1, updateChangedFlags(`$changed` or 0x1))
    }
}
