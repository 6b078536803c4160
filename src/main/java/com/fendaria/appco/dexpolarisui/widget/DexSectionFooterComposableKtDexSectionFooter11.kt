/*
 * A semantics block that sets the node's content description to the footer text, so accessibility
 * services announce that text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexSectionFooterComposableKtDexSectionFooter11(
	private val text: String
) : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.contentDescription = text
	}
}
