/*
 * Semantics block for the microphone icon that marks it to accessibility services as a button and
 * describes it with the microphone content description from the string collection.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Microphone icon semantics
 */
internal class DexSearchBarMicrophoneSemantics(
    private val strings: SearchBarStringCollection
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        receiver.contentDescription = strings.microphoneIconContentDescription
    }
}
