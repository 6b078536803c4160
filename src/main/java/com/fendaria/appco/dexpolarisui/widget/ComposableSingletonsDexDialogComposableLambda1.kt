/*
 * Writes the boolean it is called with into the shared dialog visibility state, which recomposes
 * every composable reading that state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal final class ComposableSingletonsDexDialogComposableLambda1(private val showAlertDialogOneButton: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(dismiss: Boolean) {
        showAlertDialogOneButton.value = dismiss
    }
}
