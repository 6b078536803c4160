/*
 * Builds two Compose screens that show text from a ConnectionStrings bundle using the DexPolarisUI
 * theme and widgets. The first is an alert card with a confirm button and a tappable date line.
 * The second is a full-screen notice with an image, three text blocks and an action button.
 * Neither composable keeps state of its own: each reads its strings from the state passed in and
 * reports taps only through the callbacks it receives. Test tags and content descriptions come
 * from decoder calls fed with seed values XORed with constants, and three tags in AlertContent are
 * built inline by a per-code-point shifting loop.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexHugeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Writing MutableState.value makes Compose recompose every composable that read this state.
 * setFlag2 through setFlag9 below have this exact body, so each has the same effect on the state
 * it is given.
 */
fun setFlag1(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag2(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag3(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag4(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag5(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag6(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag7(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag8(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setFlag9(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

@Composable
fun AlertContent(
    state: ConnectionStrings,
    onConfirm: () -> Unit,
    onDateClick: () -> Unit
) {
    val content = state.bundle
    // Padding comes before background, so the secondary background colour is drawn only inside the
    // large padding and the padding band stays uncoloured.
    Column(
        modifier = Modifier
            .padding(DexPolarisUITheme.spacing.large)
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint recolours the alert drawable with the theme's danger colour. Its
            // description and tag are computed on every composition from seed values.
            Icon(
                painter = painterResource(R.drawable.ico_alert_fill),
                contentDescription = AlertStringDecoder.decode("", (SeedStore.seed() xor 8525).toShort(), (SeedStore.seed() xor 11107).toShort()),
                modifier = Modifier.setTagAndId(StringDecoder2.decode("", (SeedProviderB.nextValue() xor 15680).toShort(), (SeedProviderB.nextValue() xor 17593).toShort())),
                tint = DexPolarisUITheme.colorScheme.statusDanger
            )
            DexSmallSpacer()
            // The test tag is decoded character by character at runtime
            val titleKey = (SeedProviderB.nextValue() xor 1882).toShort()
            val titleCursor = CodePointCursor("")
            // The array is sized by UTF-16 length while the cursor walks code points, so there is
            // room for every value it yields. titleLength counts only the filled slots, which is
            // why the String is built from 0 until titleLength.
            val titleTag = IntArray("".length)
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val c = titleCursor.next()
                val codec = GlyphCodec.forChar(c)
                // Each code point is shifted down by twice the key plus its index, going through
                // the codec picked for that character. With a key of 5, the character at index 2
                // drops by 5 + 5 + 2 = 12.
                titleTag[titleLength] = codec.fromValue(codec.toValue(c) - (titleKey + titleKey + titleLength))
                titleLength++
            }
            DexText(
                text = content.title,
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                testTag = String(titleTag, 0, titleLength)
            )
        }
        DexSmallSpacer()
        val bodyKey = (MersenneTwister.nextInt() xor 14319).toShort()
        val bodyCursor = CodePointCursor("")
        val bodyTag = IntArray("".length)
        var bodyLength = 0
        while (bodyCursor.hasNext()) {
            val c = bodyCursor.next()
            val codec = GlyphCodec.forChar(c)
            // The body shift is three times the key plus the index. With a key of 5, the character
            // at index 2 drops by 5 + 5 + 5 + 2 = 17.
            bodyTag[bodyLength] = codec.fromValue(codec.toValue(c) - (bodyKey + bodyKey + bodyKey + bodyLength))
            bodyLength++
        }
        DexText(
            text = content.body,
            style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
            testTag = String(bodyTag, 0, bodyLength)
        )
        DexHugeSpacer()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val buttonOffset = (MersenneTwister.nextInt() xor 13590).toShort()
            val buttonStep = (MersenneTwister.nextInt() xor 10547).toShort()
            val buttonCursor = CodePointCursor("")
            val buttonTag = IntArray("".length)
            var buttonLength = 0
            while (buttonCursor.hasNext()) {
                val c = buttonCursor.next()
                val codec = GlyphCodec.forChar(c)
                // The shift here is the index times the step, XORed with the offset, so it does
                // not grow steadily with the index. With step 3 and offset 4, index 1 gives 3 xor
                // 4 = 7 and index 2 gives 6 xor 4 = 2.
                buttonTag[buttonLength] = codec.fromValue(codec.toValue(c) - ((buttonLength * buttonStep) xor buttonOffset.toInt()))
                buttonLength++
            }
            // The label comes from segment17 of the bundle, and the click is passed straight to
            // onConfirm.
            DexButton(
                content.segment17,
                modifier = Modifier.fillMaxWidth(),
                testTag = String(buttonTag, 0, buttonLength),
                onClick = onConfirm
            )
            DexLargeSpacer()
            // This is the only clickable text on the card. Tapping it just calls onDateClick, so
            // any change to dateFormat has to come from the caller.
            DexText(
                text = state.dateFormat,
                modifier = Modifier.clickable { onDateClick() },
                style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1,
                testTag = TypographyComposables.decodeString("", (HashConstants.getHash() xor 5877).toShort()),
            )
            DexLargeSpacer()
        }
    }
}

@Composable
fun FullScreenNotice(
    state: ConnectionStrings,
    onAction: () -> Unit
) {
    val content = state.bundle
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable id comes from IconResourceA and the accessibility description from
        // state.imageInfo, so the image and its description can change independently.
        Image(
            painter = painterResource(id = IconResourceA.drawableId),
            contentDescription = state.imageInfo.description,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 412.dp)
                .setTagAndId(StringDecoder3.decode("", (SeedRandom.nextInt() xor -22103).toShort()))
        )

        // SpaceBetween keeps the text group at the top and the button at the bottom of this padded
        // column, with the spacer between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(DexPolarisUITheme.spacing.xxLarge),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
                horizontalAlignment = Alignment.Start
            ) {
                DexText(
                    text = content.segment7,
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                    testTag = EventScreens3.decodeTag("", (SeedHolder.seedKey() xor 29993).toShort())
                )
                DexText(
                    text = content.segment8,
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    testTag = ActivityDetailHandler.decodeText("", (SeedHolder.seedKey() xor 20505).toShort(), (SeedHolder.seedKey() xor 24623).toShort()),
                )
                // The sentence is made of three runs. segment9 uses the secondary body style, the
                // decoded middle piece has no span style and falls back to the Text defaults, and
                // boldText uses the bold primary style. toSpanStyle keeps only the character-level
                // attributes of each typography style.
                val annotated = buildAnnotatedString {
                    withStyle(
                        DexPolarisUITheme.typography.body1.regular.textSecondary.toSpanStyle()
                    ) { append(content.segment9) }
                    append(NoticeComposables.decodeNotice("", (MersenneTwister.nextInt() xor 15199).toShort()))
                    withStyle(
                        DexPolarisUITheme.typography.body1.bold.textPrimary.toSpanStyle()
                    ) { append(content.boldText) }
                }
                // Plain Text is used here because it takes the AnnotatedString directly, so its
                // tag has to be set through the modifier instead of a testTag parameter.
                Text(
                    text = annotated,
                    modifier = Modifier.setTagAndId(EventScreens2.decodeTag("", (SeedHolder.seedKey() xor 13404).toShort(), (SeedHolder.seedKey() xor 28308).toShort())),
                )
            }
            DexLargeSpacer()
            // Unlike the texts above, the label is read from state rather than from the bundle,
            // and clicks go straight to onAction.
            DexButton(
                text = state.buttonLabel,
                modifier = Modifier.fillMaxWidth(),
                testTag = TagDecoder.decode("", (MersenneTwister.nextInt() xor 26112).toShort()),
                onClick = onAction
            )
        }
    }
}
