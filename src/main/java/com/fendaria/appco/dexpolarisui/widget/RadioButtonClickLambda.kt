/*
 * Handles a click on a radio-button start card by flipping its selection, reporting the new value,
 * and then running an optional extra callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class RadioButtonClickLambda(
    private val startCardData: StartCardData,
    private val onClick: (() -> Unit)?,
) : Function0<Unit> {
    /**
     * The state is written before onValueChange, so the listener receives the updated value. The
     * extra onClick runs last.
     */
    override fun invoke() {
        (startCardData as StartCardData.RadioButtonOption).isSelected.value =
            !(startCardData as StartCardData.RadioButtonOption).isSelected.value

        (startCardData as StartCardData.RadioButtonOption).onValueChange(
            (startCardData as StartCardData.RadioButtonOption).isSelected.value
        )

        onClick?.invoke()
    }
}
