/*
 * A singleton ThresholdText whose toString override returns an empty string.
 */
package app.ui

object DefaultThresholdText : ThresholdText() {
  override fun toString(): String = ""
}
