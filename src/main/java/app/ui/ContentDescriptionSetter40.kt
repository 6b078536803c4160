/*
 * Sets the semantics content description to the item's title and subtitle, joined by a separator
 * string decoded at run time.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSetter40(
	private val item: GraphLabel,
) : (SemanticsPropertyReceiver) -> Unit {
	override operator fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = "${item.title}${"".decode((DecodeSeed.value() xor 0xD23B).toShort())}${item.subtitle}"
	}
}
