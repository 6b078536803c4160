/*
 * Holds a composable lambda as a GlideImageState2 value for later rendering.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContent5(val content: @Composable () -> Unit) : GlideImageState2()
