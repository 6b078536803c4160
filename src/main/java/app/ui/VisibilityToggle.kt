/*
 * Acts as a no-argument callback that picks one of three actions each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibilityToggle(
    private val primaryCondition: () -> Boolean,
    private val onPrimary: () -> Unit,
    private val secondaryCondition: () -> Boolean,
    private val primaryFlag: MutableState<Boolean>,
    private val secondaryFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The checks run in order. If primaryCondition holds, only onPrimary runs; otherwise a
        // false secondaryCondition updates primaryFlag, and a true one updates secondaryFlag.
        when {
            primaryCondition() -> onPrimary()
            !secondaryCondition() -> primaryFlag.setEnabled(true)
            else -> secondaryFlag.setVisible(true)
        }
    }
}
