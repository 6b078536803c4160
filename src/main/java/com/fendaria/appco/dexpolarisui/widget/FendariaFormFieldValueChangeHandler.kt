package com.fendaria.appco.dexpolarisui.widget

/**
 * Default handler for the value passed from the form field being edited; does nothing with it
 */
internal object FendariaFormFieldValueChangeHandler : (String) -> Unit {
  /**
   * Drops the value; no state changes.
   */
  override fun invoke(it: String) {
  }
}
