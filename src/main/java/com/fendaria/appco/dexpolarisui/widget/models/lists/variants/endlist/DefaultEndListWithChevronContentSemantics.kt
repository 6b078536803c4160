package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

import app.ui.MarkerAnnotation

/**
 *  DefaultEndListWithChevronContentSemantics sets the button role and content description semantics of the
 *  default with Chevron endList type
 */

@MarkerAnnotation
internal class DefaultEndListWithChevronContentSemantics(private val endListData: EndListData.ChevronDefault) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProps: SemanticsPropertyReceiver) {

        val badgeData = endListData.badgeData
        // Unlike the plain default endList, this variant is also announced as a button. Its
        // description is built the same way.
        semanticsProps.role = Role.Button
        // Singular or plural notification text depending on the badge count, empty without a badge
        semanticsProps.contentDescription =
            "\n" + (endListData.trailingText ?: "") + (if (badgeData != null) {
                // Exactly 1 selects newNotification. Every other count, 0 included, selects
                // newNotifications.
                if (badgeData.badgeNumber == 1) badgeData.badgeStrings.newNotification
                else badgeData.badgeStrings.newNotifications
            } else "")
    }
}
