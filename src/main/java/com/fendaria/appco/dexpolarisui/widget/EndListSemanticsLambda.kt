/*
 * Builds the accessibility description for the trailing part of a list row, and adds a
 * notification phrase when a badge is present.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.models.EndDataStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class EndListSemanticsLambda(
    private val endCardData: EndListData,
    private val strings: EndDataStringCollection,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        var badgeDescription = ""
        // The cast throws ClassCastException for any other EndListData variant, so this lambda
        // must only be attached to DefaultEndList rows.
        val trailingText = (endCardData as EndListData.DefaultEndList).trailingText
        (endCardData as EndListData.DefaultEndList).badgeData?.let {
            // A count of exactly 1 picks the singular string. Any other count, including 0, picks
            // the plural.
            badgeDescription = if (it.badgeNumber == 1) strings.newNotification else strings.newNotifications
        }

        // Without a badge, only the leading newline and the trailing text remain. The two texts
        // are joined without a separator.
        receiver.contentDescription = "\n" + trailingText + badgeDescription
    }
}
