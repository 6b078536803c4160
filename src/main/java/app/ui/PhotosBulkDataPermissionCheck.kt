/*
 * Handles a press of the bulk data button. It logs an event whose name is rebuilt from a literal
 * by shifting each character, and hides the prompt. It then checks a permission whose name is
 * rebuilt the same way and sets either the granted or the denied flag.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class SystemLogSaveAction(private val model: PhotosViewModel, private val context: Context, private val isPromptShown: MutableState<Boolean>, private val isLogPermissionGranted: MutableState<Boolean>, private val isLogPermissionDenied: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Decode the obfuscated event name
        val eventKey = (StringSeed.get() xor 0x1f4a).toShort()
        val eventChars = IntArray("Q_faIbflt".length)
        val eventCursor = StringCursor("Q_faIbflt")
        var eventLength = 0
        while (eventCursor.hasNext()) {
            val codePoint = eventCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the key XORed with its index, so the shift differs per
            // position.
            eventChars[eventLength] = codec.fromValue(codec.toValue(codePoint) - (eventKey.toInt() xor eventLength))
            eventLength++
        }
        model.logBulkDataButtonPressEvent(String(eventChars, 0, eventLength))
        isPromptShown.value = false
        // Decode the obfuscated permission name
        val permissionKey = (ShiftSeed.get() xor 0x4ff6).toShort()
        val permissionOffset = (ShiftSeed.get() xor 0x2ad3).toShort()
        val permissionChars = IntArray("".length)
        val permissionCursor = StringCursor("")
        var permissionLength = 0
        while (permissionCursor.hasNext()) {
            val codePoint = permissionCursor.next()
            val codec = CharCodec.of(codePoint)
            // Here the shift grows with the index, and a fixed offset is also subtracted.
            permissionChars[permissionLength] = codec.fromValue(codec.toValue(codePoint) - (permissionKey + permissionLength) - permissionOffset)
            permissionLength++
        }
        // Exactly one flag is set to true; neither is cleared here, so a flag set on an earlier
        // press stays true.
        if (ContextCompat.checkSelfPermission(context, String(permissionChars, 0, permissionLength)) == PackageManager.PERMISSION_GRANTED) {
            isLogPermissionGranted.value = true
        } else {
            isLogPermissionDenied.value = true
        }
    }
}
