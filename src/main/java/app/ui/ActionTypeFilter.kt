/*
 * Accepts a UiStateBase when it is an instance of one of five listed types or equals a new
 * instance of one of six others; anything else yields false.
 */
package app.ui

internal class ActionTypeFilter : (UiStateBase) -> Boolean {
  override fun invoke(it: UiStateBase): Boolean {
    var result = false
    if (it is TextFlag) {
      result = true
    } else if (it == RecordHolder()) {
      result = true
    } else if (it == ValueWrapper2()) {
      result = true
    } else if (it == ValueWrapper4()) {
      result = true
    } else if (it == ValueWrapper3()) {
      result = true
    } else if (it == ValueHolder9()) {
      result = true
    } else if (it is StringHolder3) {
      result = true
    } else if (it == ValueHolder11()) {
      result = true
    } else if (it is PairingDisplayState) {
      result = true
    } else if (it is StateHolder9) {
      result = true
    } else if (it is ContentWrapper3) {
      result = true
    }
    return result
  }
}
