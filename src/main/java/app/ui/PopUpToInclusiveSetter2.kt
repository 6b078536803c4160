/*
 * Marks popUpTo as inclusive, so navigation also pops the target destination.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

internal class PopUpToInclusiveSetter2 : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
