/*
 * Composes a box 400 dp wide, aligned to its top start, that shows one sheet text decoded on each
 * composition from seed-derived key and offset values.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FixedWidthBoxComposable(val changed: Int) {
	@Composable
	operator fun invoke() {
		Box(modifier = Modifier.width(400.dp), contentAlignment = Alignment.TopStart) {
			// Decodes the text shown inside the box at runtime
			val key = (StringSeed.value() xor 0x6942).toShort()
			val offset = (StringSeed.value() xor 0x1010).toShort()
			val codePoints = IntArray("".length)
			val reader = CodePointReader("")
			var length = 0
			while (reader.hasNext()) {
				val point = reader.next()
				val transform = CharTransform.of(point)
				// Each code point moves down by the key plus its index and up by the offset; at
				// index 2, key 5 and offset 3, code 100 becomes 96.
				codePoints[length] = transform.fromCode(transform.toCode(point) - (key + length) + offset)
				length++
			}
			SheetComposables.SheetText(String(codePoints, 0, length))
		}
	}
}
