/*
 * Handles a click in the phone conflict detail dialog by opening a web view screen. It fills a
 * bundle with a decoded URL and a title looked up for that URL, each stored under a decoded key,
 * then navigates with actionOpenWebview. Each decoding step derives a short key from a seed value
 * mixed with a fixed constant.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDetailDialog

class PhoneConflictDetailClickListener(val dialog: PhoneConflictDetailDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val navController = dialog.findNavController()
        val bundle = Bundle()
        val keySeed = SeedProvider5.value()
        val decoded = StringDecoder16.decode("", ((keySeed or 0x3F62) and (keySeed.inv() or 16226.inv())).toShort())
        val context = SeedProvider3.value()
        val mask = context or 0x6F8C
        val finalMask = (context.inv()) or 28556.inv()
        // Narrowing to Short and widening back sign-extends the key, keeping it within -32768 to
        // 32767.
        val resolvedMask = (mask and finalMask).toShort().toInt()
        // Decode the URL passed to the web view
        val dest = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = FieldCodec.forCodePoint(codePoint)
            dest[index] = codec.encode((resolvedMask and index) + (resolvedMask or index) + codec.offset(codePoint))
            index = index + 1
        }
        val url = String(dest, 0, index)
        val key = decoded
        bundle.putString(key, url)
        val webviewUrlTitle = dialog.resourceProvider.getWebviewUrlTitle(url)
        // Decode the bundle key for the title
        val titleMask = (SeededRandom2.nextSecureInt() xor 0x6F07).toShort().toInt()
        val titleKeyChars = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleIndex = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.next()
            val codec = FieldCodec.forCodePoint(codePoint)
            titleKeyChars[titleIndex] = codec.encode(
                codec.offset(codePoint) - ((titleMask or titleIndex) and (titleMask.inv() or titleIndex.inv()))
            )
            titleIndex = titleIndex + 1
        }
        val decodedKey = String(titleKeyChars, 0, titleIndex)
        bundle.putString(decodedKey, webviewUrlTitle)
        navController.navigate(ActionIds.actionOpenWebview, bundle)
    }
}
