/*
 * Composable lambda whose only work is to call Content.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeUpdateAction2 : @Composable () -> Unit {

    @Composable
    @Override
    override fun invoke() {
        Content()
    }
}
