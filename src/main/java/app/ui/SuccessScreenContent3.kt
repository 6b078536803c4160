/*
 * Renders a scrollable Compose screen: a title, a rounded image and a subtitle stacked in a
 * column, followed by an end-aligned onboarding footer wired to the continue and back callbacks.
 * invoke builds the scrolling, top-padded modifier and passes it, with the padding values and both
 * callbacks, to DiModuleEntry, which lays everything out. The title, image and subtitle each get a
 * tag and id computed at composition time from a key source, a fixed constant and, for the text
 * tags, a per-character transform.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@GeneratedMarker
class SuccessScreenContent3(private val onContinue: () -> Unit, private val view: (StringDecoder) -> Unit) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // rememberScrollState keeps the scroll position across recompositions.
        val scrollState = rememberScrollState()
        // Only the top inset is applied here, and because padding comes before verticalScroll it
        // sits outside the scrolling area and stays fixed.
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
            )
            .verticalScroll(scrollState)

        val onContinue = onContinue
        val view = view

        DiModuleEntry(modifier, paddingValues, onContinue, view)
    }

    @Composable
    private fun DiModuleEntry(modifier : Modifier, paddingValues : PaddingValues, onContinue : () -> Unit, view : (StringDecoder) -> Unit) {
        // The outer column receives the scrolling modifier, so the content column and the footer
        // row scroll together.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val theme = DexPolarisUITheme
                // The title is padded 24.dp at the sides and 16.dp on top, and tagged with the
                // string from titleTag.
                DexText(
                    text = stringResource(R.string.title),
                    modifier = Modifier
                        .setTagAndId(titleTag())
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        ),
                    style = theme.typography.title1.medium.textPrimary
                )
                // A null content description leaves the image without an accessibility label, and
                // FillWidth scales it to the padded width while keeping its aspect ratio.
                val image = painterResource(DrawableIds.successImage)
                val contentDescription = null
                val contentScale = ContentScale.FillWidth
                // Padding comes before clip, so the rounded corners are cut on the inner, padded
                // area.
                val modifier13 = Modifier.padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp
                ).clip(RoundedCornerShape(
                    DexPolarisUITheme.shapes.radius40
                ))
                val imageKey = ImageKeySource.key()
                // The expression (~c and k) or (~k and c) equals imageKey xor 0x3c63 (15459 is
                // 0x3c63); toShort keeps the low 16 bits, so imageKey 0 yields 0x3c63.
                val setTagAndId = StringDecoder10.decode("", (15459.inv() and imageKey or (imageKey.inv() and 0x3c63)).toShort())
                Image(
                    painter = image,
                    contentDescription = contentDescription,
                    modifier = modifier13.setTagAndId(setTagAndId),
                    contentScale = contentScale
                )
                DexText(
                    text = stringResource(R.string.subtitle),
                    modifier = Modifier
                        .setTagAndId(bodyTag())
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        ),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary
                )
            }
            // The footer row reuses the scaffold's top inset as its own top padding and adds a
            // fixed 32.dp at the bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        end = 16.dp,
                        bottom = 32.dp
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Done runs onContinue, a back press runs the view callback, and the screen name
                // is fixed.
                OnboardingFooter(
                    onDone = onContinue,
                    onBackButtonPressed = view,
                    screenName = ScreenName.BtoOnboardingWelcomeScreen,
                )
            }
        }
    }

    // Decodes the test tag of the title text
    private fun titleTag(): String {
        val seed = TagKeySource.key()
        // (s or c) and (~s or ~c) equals seed xor 0x6ea5 (28325), truncated to a short.
        val key = ((seed or 0x6ea5) and (seed.inv() or 28325.inv())).toShort()
        // The array is sized by UTF-16 length; code points never outnumber chars, so count stays
        // in bounds.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each code point's codec value is raised by three times the key plus its position;
            // for key 2, position 1 and value 100 the sum is 107.
            codes[count] = codec.fromValue(key.toInt() + key.toInt() + key.toInt() + count + codec.toValue(ch))
            count++
        }
        // Only the first count entries are turned into the string.
        return String(codes, 0, count)
    }

    // Decodes the test tag of the body text
    private fun bodyTag(): String {
        // The body key is BodyKeySource.key() xor 0x347c, cut to 16 bits.
        val key = (BodyKeySource.key() xor 0x347c).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // (k or n) and (~k or ~n) equals key xor position, which is subtracted; key 5 at
            // position 3 gives 6, so value 100 becomes 94.
            codes[count] = codec.fromValue(codec.toValue(ch) - ((key.toInt() or count) and (key.toInt().inv() or count.inv())))
            count++
        }
        return String(codes, 0, count)
    }
}
