/*
 * Records an audio permission result in shared Compose state and starts the speech parser
 * listening only when permission was granted.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.utils.ISpeechToTextParser
import app.ui.MarkerAnnotation

@MarkerAnnotation
class AudioPermissionResultHandler(
    private val parser: ISpeechToTextParser,
    private val hasAudioPermission: MutableState<Boolean>,
    private val shouldRequestAudioPermission: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(hasPermission: Boolean) {
        hasAudioPermission.value = hasPermission
        // Reset on both grant and denial, ending the pending request.
        shouldRequestAudioPermission.value = false

        if (hasPermission) parser.startListening()
    }
}
