/*
 * Navigation pop-up-to option that also pops the target destination itself.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class InclusivePopUpToAction : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
