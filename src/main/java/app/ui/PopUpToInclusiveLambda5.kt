/*
 * Configures popUpTo as a reusable function object.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveLambda5 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // Inclusive also pops the target destination itself.
        builder.inclusive = true
    }
}
