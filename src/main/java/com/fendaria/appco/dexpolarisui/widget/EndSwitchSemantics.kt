/*
 * Gives a switch end item the Switch role and a spoken description made of a newline, its
 * trailingText and then its on or off wording, read from isToggled when semantics are built.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.fendaria.appco.dexpolarisui.widget.models.EndDataStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

class EndSwitchSemantics(private val endCardData: EndListData, private val strings: EndDataStringCollection){
    operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Override the trailingText Text component's read out loud content
        semanticsPropertyReceiver.role = Role.Switch
        val isOnText = if ((endCardData as EndListData.Switch).isToggled.value) {
            strings.on
        } else {
            // Only the off state appends the double-tap hint; the on state gets strings.on alone.
            strings.off + strings.doubleTapToToggleSetting
        }
        semanticsPropertyReceiver.contentDescription = "\n" + (endCardData as EndListData.Switch).trailingText + isOnText
    }
}
