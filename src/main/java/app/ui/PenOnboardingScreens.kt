/*
 * Static helpers and the PhotoCard composable for the pen onboarding screens. PhotoCard keeps a
 * remembered boolean that drives a modal bottom sheet and a label's visibility. ResetBooleanState,
 * built from that boolean, is passed to the sheet. PhotoCardRenderer, built from the boolean and
 * onItemClick, is passed to the card's Display. The other helpers read a MutableState value, read
 * a ThreadLocal value, read an unsigned short from a buffer, and combine event sources into one
 * stream.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.nio.ByteBuffer

object PenOnboardingScreens {
    @JvmStatic
    fun isSheetShown(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    @JvmStatic
    fun currentValue(local: ThreadLocal<*>): Any? {
        return local.get()
    }

    @JvmStatic
    fun flowableOf(vararg sources: EventRouteInput?): EventStream {
        return EventStream.fromSources(*sources).combine(EventCombiner)
    }

    // Euclidean distance between the two points.
    @JvmStatic
    fun combineIds(a: Handler3, b: Handler3): Vector2 {
        // Each axis difference is b minus a; swapping the points gives the same result because
        // every difference is squared.
        val dx = b.x.subtract(a.x) as Vector2
        val dy = b.y.subtract(a.y) as Vector2
        val dz = b.z.subtract(a.z) as Vector2
        return ((((dx.multiply(dx) as Vector2).add(dy.multiply(dy)) as Vector2).add(dz.multiply(dz))) as Vector2).sqrt() as Vector2
    }

    @JvmStatic
    fun readShort(buffer: ByteBuffer, at: Int): Int {
        // Masks off the sign extension, so a stored 0xFFFF read as -1 becomes 65535. The index is
        // absolute, so the buffer position does not move.
        return buffer.getShort(at).toInt() and 0xffff
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun PhotoCard(item: PhotoCardItem, onItemClick: Function1<Int, Unit>, onDismiss: Function0<Unit>, modifier: Modifier = Modifier) {
        // Starts false on first composition and persists across recompositions, so the sheet stays
        // hidden until something sets the flag.
        val showSheet: MutableState<Boolean> = remember { mutableStateOf(false) }
        if (isSheetShown(showSheet)) {
            // skipPartiallyExpanded makes the sheet open fully rather than stopping at a partial
            // height.
            val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val title: String = stringResId(SheetTitleString.resource)
            val info: String = stringResId(SheetInfoString.resource)
            val hideSheet: Function0<Unit> = remember { ResetBooleanState(showSheet) }
            MedicationSearchMapper.ModalSheet(
                title,
                info,
                sheetState,
                TextCipher.decode("", (BaseKey.value() xor 0x36e).toShort(), (BaseKey.value() xor 0x691d).toShort()),
                hideSheet,
                onDismiss
            )
        }
        BulkDataLabel.Label(
            LabelCipher.decode("", (LabelKey.value() xor 0x405e).toShort(), (LabelKey.value() xor 0x2f46).toShort()),
            visible = isSheetShown(showSheet)
        )
        val label: String = stringResId(CardLabelString.resource)
        // Keyed on onItemClick, so a new callback rebuilds the action, while showSheet stays the
        // same remembered state.
        val openCard: Function0<Unit> = remember(onItemClick) { PhotoCardRenderer(onItemClick, showSheet) }
        // decode the encoded argument code point by code point
        val encodedOffset = (CodePointKey.value() xor 0x77a2).toShort()
        val encodedShift = (CodePointKey.value() xor 0x4336).toShort()
        // Sized by the source's char length, which is never less than its code point count, so
        // decodedLength stays within bounds.
        val decodedChars = IntArray("".length)
        val reader = CodePointReader("")
        var decodedLength = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each output is fromValue(offset + index + value - shift), so the adjustment grows by
            // one with each position.
            decodedChars[decodedLength] = codec.fromValue(encodedOffset + decodedLength + codec.toValue(codePoint) - encodedShift)
            decodedLength++
        }
        // Only the first decodedLength slots are used, because code points can be fewer than
        // chars.
        DisplayUtils.Display(label, String(decodedChars, 0, decodedLength), openCard, modifier) {
            PhotoCardContent(item)
        }
    }
}
