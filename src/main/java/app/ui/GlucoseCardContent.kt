package app.ui

import androidx.compose.runtime.Composable

// Empty composable content slot.
val GlucoseCardContent: @Composable () -> Unit = {}
