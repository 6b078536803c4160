/*
 * Click handler for an image picker that logs a button-press event with a decoded label, sets a
 * shared Boolean state to false, and then launches the system photo picker limited to images.
 */
package app.ui

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class PhotoPickerLauncher
    (
    val model: PhotosViewModel,
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    val state: MutableState<Boolean>
) : () -> Unit
{
    override fun invoke()
    {
        // Decode the encoded label code point by code point
        val key = (EventSeed.value() xor 0x505b).toShort()
        val encoded = ""
        // Sized by char count, which is never below the code point count.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext())
        {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is decoded, raised by twice the key plus its index, and re-encoded
            // by the codec chosen for that code point.
            codePoints[length] = codec.encode(key + key + length + codec.decode(codePoint))
            length++
        }
        model.logBulkDataButtonPressEvent(String(codePoints, 0, length))
        state.value = false
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
