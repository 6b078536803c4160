/*
 * Holds replaceable top app bar content; the default action does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object TopAppBarHolder {
    @JvmField
    var topAppBarContent: @Composable () -> Unit = { TopAppBarLambda11(onAction = {})() }
}
