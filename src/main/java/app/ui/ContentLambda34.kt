/*
 * Renders sheet with two new supplier objects, and also offers two static functions that do
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentLambda34 {
  @JvmStatic
  fun noOpAction(): Unit = Unit

  @JvmStatic
  fun noOpResult(): Unit = Unit

  @Composable
  operator fun invoke() {
    sheet(sheetDataProvider = DefaultValueSupplier5(), config = ConstantSupplier())
  }
}
