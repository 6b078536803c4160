/*
 * Lays out a full-size, vertically scrolling column holding a full-width image, a headline and a
 * body text, with large spacing between them. The headline and body show text from string
 * resources. screenTitle and screenBody are used only as the content descriptions in their
 * semantics. Each child's test tag is computed during composition by shifting the code points of a
 * source string with key-derived numbers, so the tags are recomputed on every recomposition.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * innerPadding is applied before verticalScroll, so the padding stays outside the scrolled area
 * and the content scrolls inside the padded bounds.
 */
@Composable
fun ScrollableContent(screenTitle: String, screenBody: String, innerPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
        horizontalAlignment = Alignment.Start,
        content = {
                  // Decodes the image's tag
                  val imageOffset = (SwitchKey.value() xor 0x421b).toShort()
                  val imageShift = (SwitchKey.value() xor 0x5c73).toShort()
                  val imageTagChars = IntArray("".length)
                  val imageTagReader = CodePointReader("")
                  var imageTagLength = 0
                  while (imageTagReader.hasNext()) {
                      // A codec is chosen for each code point. The shift is applied to the code
                      // point's numeric value in that codec, and the result is mapped back through
                      // the same codec.
                      val codePoint = imageTagReader.next()
                      val codec = GlyphCodec.of(codePoint)
                      val value = codec.toValue(codePoint)
                      imageTagChars[imageTagLength] =
                          codec.fromValue(imageOffset + imageTagLength + value + imageShift)
                      // The array has one slot per UTF-16 unit of the source, which is at least
                      // its code point count, so every index fits; imageTagLength limits the
                      // String built from it.
                      imageTagLength++
                  }
                  Image(
                      painter = painterResource(id = ResourceIds51.image),
                      contentDescription = null,
                      modifier = Modifier
                          .fillMaxWidth()
                          .wrapContentHeight()
                          .setTagAndId(String(imageTagChars, 0, imageTagLength)),
                      contentScale = ContentScale.FillWidth,
                  )

            // Decodes the title's tag
            val titleOffset = (NameKey.value() xor 0x30f9).toShort()
            val titleTagChars = IntArray("".length)
            val titleTagReader = CodePointReader("")
            var titleTagLength = 0
            while (titleTagReader.hasNext()) {
                val codePoint = titleTagReader.next()
                val codec = GlyphCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Key entries repeat by index: with 4 entries, index 5 uses entry 1. The table
                // must be non-empty whenever there is input, or the modulo throws.
                val key = KeyTable.values[titleTagLength % KeyTable.values.size]
                val mask = titleOffset + titleOffset + titleTagLength
                // With key 5, titleOffset 1 and index 0, the mask is 2 and 5 xor 2 gives 7, so
                // input value 10 becomes 17.
                titleTagChars[titleTagLength] = codec.fromValue((key.toInt() xor mask) + value)
                titleTagLength++
            }
            DexText(
                text = stringResource(id = ResourceIds79.headlineId),
                style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                modifier = Modifier
                    .padding(
                        start = DexPolarisUITheme.spacing.xxLarge,
                        top = DexPolarisUITheme.spacing.large,
                        end = DexPolarisUITheme.spacing.xxLarge,
                    )
                    .semantics { contentDescription = screenTitle },
                testTag = String(titleTagChars, 0, titleTagLength),
            )
            DexText(
                text = stringResource(id = ResourceIds79.bodyId),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.xxLarge,
                    top = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.xxLarge,
                ).semantics { contentDescription = screenBody },
                testTag = TextDecoder.decode("", (SwitchKey.value() xor 0x2612).toShort()),
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    )
}
