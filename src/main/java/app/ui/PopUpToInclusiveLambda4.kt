/*
 * Sets a popUpTo builder to inclusive, so the target destination itself is also popped from the
 * back stack.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

internal class PopUpToInclusiveLambda4 : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
