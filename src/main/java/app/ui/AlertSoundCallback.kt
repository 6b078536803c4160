/*
 * Wraps a selection callback so that the given alert sound is passed to the function only when the
 * selection flag is true.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound

internal class AlertSoundCallback(
    private val function: (AlertSound) -> Unit,
    private val sound: AlertSound
) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        if (isSelected)
            function(sound)
    }
}
