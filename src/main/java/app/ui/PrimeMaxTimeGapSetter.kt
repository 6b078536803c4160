/*
 * Copies a non-null integer into the dialog's picker value; a null input leaves the picker
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapHostDialogFragment

internal class PrimeMaxTimeGapSetter(
    private val fragment: G7PensPrimeMaxTimeGapHostDialogFragment
): Function1<Int?, Unit> {
  override fun invoke(p1: Int?) {
    p1?.let { fragment.binding.picker.value = it }
  }
}
