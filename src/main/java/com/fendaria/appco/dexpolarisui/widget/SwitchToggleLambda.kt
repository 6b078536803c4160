/*
 * Applies a switch toggle to its state and listener unless the switch is disabled.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class SwitchToggleLambda(private val isDisabled: Boolean, private val endCardData: EndListData) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // When disabled, neither the state nor onValueChange changes. Otherwise, the cast requires
        // a Switch variant.
        if (!isDisabled) {
            (endCardData as EndListData.Switch).isToggled.value = value
            (endCardData as EndListData.Switch).onValueChange(value)
        }
    }
}
