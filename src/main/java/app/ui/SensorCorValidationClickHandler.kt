/*
 * When invoked, decodes a URL and a title, then asks the fragment's view model to navigate to the
 * web-view action with both plus three fixed options.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorCorValidationClickHandler(@JvmField val fragment: SensorCORValidationFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Both decoder keys come from ConstantsB.getHash() XORed with different constants, keeping
        // only the low 16 bits.
        val url = DualKeyStringDecoder.decode(
            "",
            (ConstantsB.getHash() xor 25651).toShort(),
            (ConstantsB.getHash() xor 26003).toShort()
        )

        val titleShift = (SeedProvider3.seedKey() xor 28569).toShort()
        val titleOffset = (SeedProvider3.seedKey() xor 17139).toShort()
        val encodedTitle = ""
        val decodedTitle = IntArray(encodedTitle.length)
        val titleCursor = StringCursor(encodedTitle)
        var titleIndex = 0
        while (titleCursor.hasNext()) {
            val c = titleCursor.next()
            val codec = CharCodec.forChar(c)
            // Each position adds its index to the shift, so the same input character can map to
            // different outputs at different positions.
            decodedTitle[titleIndex] = codec.fromCode(titleShift + titleIndex + codec.toCode(c) - titleOffset)
            titleIndex++
        }
        val title = String(decodedTitle, 0, titleIndex)

        // The mask 28 has bits 4, 8 and 16 set, so all three tests pass, giving true,
        // DefaultValues.defaultAlertType and true.
        viewModel.navigateTo(ResourceProvider.actionFromSensorCorValidationToFendariaWebView, ScreenArgsDirections(
                url,
                title,
                (4 and 28) != 0,
                if ((8 and 28) != 0) DefaultValues.defaultAlertType else 0,
                if ((16 and 28) != 0) true else false
            )
        )
    }
}
