/*
 * Configures a popUpTo builder so the target destination is popped as well.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(it: PopUpToBuilder) {
        it.inclusive = true
    }
}
