package app.ui

import androidx.compose.runtime.Composable

// Empty composable content
@JvmField
val SkipToGroupEndLambda: @Composable () -> Unit = {}
