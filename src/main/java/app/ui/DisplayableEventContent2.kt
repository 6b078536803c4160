/*
 * Shows a non-clickable EventCard for the current ephemeral event, with a tooltip on its badge,
 * colors from DefaultFlagsProvider and ConnectionStrings, and an empty image Uri. The card appears
 * only when the remainder in the when matches; otherwise the composable draws nothing.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

import android.net.Uri
import androidx.compose.runtime.Composable

@ProtectedClass
object DisplayableEventContent2 {
    @Composable
    @Suppress("FunctionNaming")
    operator fun invoke() {
        when (275228 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val event = EphemeralEvents.instance().event
                val backgroundColor = DefaultFlagsProvider.defaults()
                val contentColor = ConnectionStrings.current()
                val vectorImage = Uri.EMPTY
                // Both title values are SeedProviderB.value() xored with fixed constants and cut
                // to Short, so only the low 16 bits count.
                val titleKey = (SeedProviderB.value() xor 0x31b3).toShort()
                val titleStep = (SeedProviderB.value() xor 0x5bd).toShort()
                val titleChars = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                // Each code point is decoded, shifted by a mask of twice titleKey plus index times
                // titleStep xored with a KeyTable key chosen cyclically by index, then re-encoded;
                // title keeps only the index entries written.
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val key = KeyTable.keys[index % KeyTable.keys.size]
                    val mask = titleKey + titleKey + index * titleStep
                    titleChars[index] = codec.encode((mask xor key.toInt()) + codec.decode(codePoint))
                    index++
                }
                val title = String(titleChars, 0, index)
                EventCard(
                    eventId = event,
                    title = title,
                    clickable = false,
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    vectorImage = vectorImage,
                    tooltipOnBadge = true,
                )
            }
        }
    }
}
