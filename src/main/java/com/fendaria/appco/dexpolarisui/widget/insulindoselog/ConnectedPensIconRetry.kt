/*
 * Wraps ConnectedPensIcon as a composable lambda object and passes hasError, testTag and onClick
 * through unchanged each time it composes.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.runtime.Composable

class ConnectedPensIconRetry(
    private val hasError: Boolean,
    private val testTag: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConnectedPensIcon(
            hasError, testTag, onClick
        )
    }
}
