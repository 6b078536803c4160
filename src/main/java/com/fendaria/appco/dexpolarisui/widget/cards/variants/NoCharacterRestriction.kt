/*
 * Character check that returns false for every string, so TextFieldChangeHandler never rejects an
 * edit because of it.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

internal object NoCharacterRestriction : (String) -> Boolean {
  override fun invoke(inputString: String): Boolean = false
}
