/*
 * Fills in badge accessibility semantics as a function object for a semantics block: the content
 * description takes the singular or plural string, and the text is the given number string.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexBadgeSemantics(
    private val number: Int,
    private val strings: BadgeStringCollection,
    private val numberString: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only a count of exactly 1 takes newNotification; 0, negatives and counts of 2 or more
        // take newNotifications.
        receiver.contentDescription = if (number == 1) strings.newNotification else strings.newNotifications
        receiver.text = AnnotatedString(numberString)
    }
}
