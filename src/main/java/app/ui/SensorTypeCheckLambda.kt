/*
 * Checks a pair of UI state and session note, and runs the checker's tempCORCheck only when the
 * state needs COR.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

internal class SensorTypeCheckLambda(
  private val checker: SensorTypeChecker,
) : (Pair<UiStateBase?, SessionNote?>) -> Boolean {
  override fun invoke(pair: Pair<UiStateBase?, SessionNote?>): Boolean {
    val checker: SensorTypeChecker = this.checker
    val base: UiStateBase? = pair.first
    val note: SessionNote? = pair.second
    // A null state counts as not needing the check, so the result is true.
    return if (base != null && isCorRequired(base)) {
      checker.tempCORCheck()
    } else true
  }
}
