/*
 * Makes popUpTo keep its target destination on the back stack.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToNotInclusiveLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }

}
