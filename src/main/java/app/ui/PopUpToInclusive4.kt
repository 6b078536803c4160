/*
 * Makes a pop-up-to navigation step also remove its target destination.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive4 : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
