/*
 * Renders a full-size bitmap with a button pinned to its top-end corner, inside a Box. The image
 * tag and the button tag both start with the same prefix and end with a suffix built during
 * composition from seed values. The image's content description is built the same way. Each of
 * these strings comes from a code-point loop that shifts every decoded value by a key plus that
 * value's index.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Holds the inputs for one image button, and the same tagPrefix begins both the image tag and the
 * button tag.
 */
class ImageButtonContent(
    private val tagPrefix: String,
    private val image: Bitmap,
    private val onClick: () -> Unit,
    private val text: String
) {

    /**
     * Meant to be called inside a column, though the scope parameter is never read in the body.
     */
    @Composable
    fun Content(scope: ColumnScope) {
        // Fill the whole available area
        val fillMax = Modifier.fillMaxSize()

        Box(modifier = fillMax) {
            // Fill the max size of the parent
            val matchParentBox = Modifier.matchParentSize()

            // Set the tag and id value
            val aham = StringBuilder().append(tagPrefix)
            // Both image keys come from separate CoreSeed.value() calls, each XORed with its own
            // constant and cut to 16 bits by toShort.
            val imageSeed = CoreSeed.value()
            val imageKey = (imageSeed xor 0x4ecc).toShort()
            val imageOffset = (CoreSeed.value() xor 0x393d).toShort()
            // The array is sized by the char count, which is never smaller than the code-point
            // count, so the loop cannot write past its end.
            val result1 = IntArray("".length)
            val all1 = CodePointReader("")
            var length1 = 0
            // Decode the image tag suffix
            while (all1.hasMore()) {
                val codePoint = all1.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Subtracts the key plus the index, then the offset: a decoded 100 at index 0 with
                // key 3 and offset 2 gives 100 - 3 - 2 = 95.
                result1[length1] = codec.encode(codec.decode(codePoint) - (imageKey + length1) - imageOffset)
                length1++
            }
            // Only the first length1 entries hold results, so the string is built from just that
            // range.
            val act = String(result1, 0, length1)
            // matchParentBox sizes the image to the Box, and its tag is the prefix followed by the
            // decoded suffix.
            val anTrueOrNot = matchParentBox.setTagAndId(aham.append(act).toString())

            val imageBitmap = image.asImageBitmap()
            // Crop scales the bitmap until it covers the whole area and clips whatever overflows.
            val contentScale = ContentScale.Crop

            // Decode the image content description
            val descriptionKey = (DescriptionSeed.value() xor 0x3389).toShort()
            val result2 = IntArray("".length)
            val all2 = CodePointReader("")
            var length2 = 0
            while (all2.hasMore()) {
                val codePoint = all2.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Adds the key twice plus the index: a decoded 50 at index 1 with key 4 gives 4 +
                // 4 + 1 + 50 = 59.
                result2[length2] = codec.encode(descriptionKey + descriptionKey + length2 + codec.decode(codePoint))
                length2++
            }
            val string = String(result2, 0, length2)

            // Pass the image, string, modifier and content scale
            Image(
                bitmap = imageBitmap,
                contentDescription = string,
                modifier = anTrueOrNot,
                contentScale = contentScale
            )
            // Align the button to the top end of the box
            val alignModifier = Modifier.align(Alignment.TopEnd)
            val createSmallPadding = DexPolarisUITheme.spacing.small
            // Padding is applied after align, so the button sits in the top-end corner, inset from
            // both edges by the small spacing.
            val staticImageAlignment = alignModifier.padding(createSmallPadding)

            // Pass the id tag to the modifier
            val buttonSeed = ButtonTagSeed.value()
            // The button tag uses the same prefix, with a StringDecoder suffix keyed by two
            // ButtonTagSeed values.
            val tagAndId = staticImageAlignment.setTagAndId(
                tagPrefix + StringDecoder.decode(
                    "",
                    (buttonSeed xor 0x1e3f).toShort(),
                    (ButtonTagSeed.value() xor 0x4b59).toShort()
                )
            )
            // Create a button with the secondary background color in every state
            Button(
                onClick = onClick,
                modifier = tagAndId,
                colors = ButtonColors(
                    containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                    contentColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                    disabledContentColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                    disabledContainerColor = DexPolarisUITheme.colorScheme.backgroundSecondary
                )
            ) {
                // Button content
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    color = DexPolarisUITheme.colorScheme.textColorPrimary,
                    style = DexPolarisUITheme.typography.bodyBold
                )
            }
        }
    }

}
