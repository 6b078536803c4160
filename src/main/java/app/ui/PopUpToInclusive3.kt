/*
 * Sets popUpTo to inclusive, so the target destination is popped as well.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive3 : (PopUpToBuilder) -> Unit {

    override operator fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
