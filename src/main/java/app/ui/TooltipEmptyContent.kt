/*
 * A composable lambda that emits no UI, so any slot it fills stays empty.
 */
package app.ui

import androidx.compose.runtime.Composable

val TooltipEmptyContent: @Composable () -> Unit = {}
