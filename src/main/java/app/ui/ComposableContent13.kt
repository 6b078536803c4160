/*
 * Composes the indicator content disabled but with the indicator shown, using fixed lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableContent13() {
  NutritionFormatter.IndicatorContent(enabled = false, content = PreviewFactoryLambda(), period =
      SupplierLambda3(), showIndicator = true)
}
