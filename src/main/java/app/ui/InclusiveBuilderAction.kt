/*
 * Configures a popUpTo navigation option to also pop the target destination.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class InclusiveBuilderAction : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
