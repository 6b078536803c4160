/*
 * Sets popUpTo to inclusive, so the target destination is removed from the back stack along with
 * those above it.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveAction4 : (PopUpToBuilder) -> Unit {
  override fun invoke(builder: PopUpToBuilder) {
    builder.inclusive = true
  }
}
