/*
 * Semantics lambda that gives a segmented button the radio-button role for accessibility services
 * and sets no other property.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object DexSingleSegmentedButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.role = Role.RadioButton
	}
}
