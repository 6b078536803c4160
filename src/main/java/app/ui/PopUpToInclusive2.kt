/*
 * Navigation popUpTo configurator that also pops the target destination itself.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive2 : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
