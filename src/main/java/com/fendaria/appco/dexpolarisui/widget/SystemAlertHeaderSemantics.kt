/*
 * A semantics lambda that sets a node's content description from the banner strings.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.ui.MarkerAnnotation

@MarkerAnnotation
class SystemAlertHeaderSemantics(val strings: BannerStringCollection) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The alert label comes first, then a newline and a space, then the system-alert
        // description.
        val contentDesc = strings.alert + "\n " + strings.systemAlertContentDescription
        receiver.contentDescription = contentDesc
    }
}
