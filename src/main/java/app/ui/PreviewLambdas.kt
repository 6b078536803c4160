package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds a shared composable lambda instance.
 */
public object PreviewLambdas {
  public val lambda: @Composable () -> Unit = SettingsContentComposable
}
