package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.fendaria.appco.dexpolarisui.widget.models.EndListData

import app.ui.MarkerAnnotation

/**
 * DefaultEndListContentSemantics sets the content description semantics of the Default endList type
 */

@MarkerAnnotation
internal class DefaultEndListContentSemantics(private val endListData: EndListData.DefaultEndList) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * The description always starts with a newline, and the notification text follows trailingText
     * directly, with no space between them.
     */
    override fun invoke(semanticsProps: SemanticsPropertyReceiver) {

        val badgeData = endListData.badgeData
        // Singular or plural notification text depending on the badge count, empty without a badge
        semanticsProps.contentDescription =
            "\n" + (endListData.trailingText ?: "") + (if (badgeData != null) {
                // Only a count of exactly 1 picks the singular string. A count of 0 or any larger
                // count reads the plural one.
                if (badgeData.badgeNumber == 1) badgeData.badgeStrings.newNotification
                else badgeData.badgeStrings.newNotifications
            } else "")
    }
}
