/*
 * Marks a radio-button start card with the RadioButton role and describes it by its headline and
 * its supporting text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class RadioButtonSemanticsLambda(private val startCardData: StartCardData) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The role lets accessibility services announce the card as a radio button, not just as
        // text.
        receiver.role = Role.RadioButton
        // The cast throws ClassCastException unless startCardData is a RadioButtonOption.
        receiver.contentDescription =
            (startCardData as StartCardData.RadioButtonOption).headline + "\n" +
                (startCardData as StartCardData.RadioButtonOption).supportingText
    }
}
