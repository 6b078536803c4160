/*
 * Navigation popUpTo option that also pops the target destination itself.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveAction3 : (PopUpToBuilder) -> Unit {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
