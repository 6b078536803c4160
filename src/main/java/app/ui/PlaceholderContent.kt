package app.ui

import androidx.compose.runtime.Composable

// Composable content that draws nothing
val PlaceholderContent: @Composable () -> Unit = {}
