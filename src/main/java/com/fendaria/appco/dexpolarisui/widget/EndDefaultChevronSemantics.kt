package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.fendaria.appco.dexpolarisui.widget.models.EndDataStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

/**
 * endCardData must be ChevronDefault; the cast throws ClassCastException for any other subtype.
 */
class EndDefaultChevronSemantics(private val endCardData: EndListData, private val strings: EndDataStringCollection){
    operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.role = Role.Button
        // Override the trailingText Text component's read out loud content
        val setAccessibilityDescription = (endCardData as EndListData.ChevronDefault).trailingText
        // Adding notification count to the read out text when there is a badge present
        // It will read out appropriate wording whether or not there is 1 or multiple notifications
        val notificationCount = if (endCardData.badgeData!= null) {
            // Only a count of exactly 1 uses the singular string; 0 and every other value use the
            // plural.
            val isSingularNotification = (endCardData as EndListData.ChevronDefault).badgeData!!.badgeNumber == 1
            "${
                if (isSingularNotification) strings.newNotification
                else strings.newNotifications
            }"
        } else {
            ""
        }
        // Parts are joined with no separator, so any spacing must already be in the strings.
        semanticsPropertyReceiver.contentDescription = "\n" + setAccessibilityDescription + notificationCount
    }
}
