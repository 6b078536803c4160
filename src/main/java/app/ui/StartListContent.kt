/*
 * Lays out a scrollable start screen with three parts: a rounded, inverse-colored box holding a
 * logo, a bold title, and a single link-style list entry that forwards clicks to onClick. The
 * caller's modifier is the base for the column and for every child, so whatever it carries applies
 * at each level. Each child's test label starts with label and adds a suffix decoded from an
 * encoded string, and each suffix uses its own key source and decoding scheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * First entry list content composable.
 *
 * @param paddingValues Padding applied to the scrollable column.
 * @param modifier Modifier for this composable.
 * @param label Prefix for the test tags.
 * @param description The content description of the title text.
 * @param listTag The tag for the list item.
 * @param onClick The action to be performed when the list item is clicked.
 */
@Composable
internal fun StartContent(
    paddingValues: PaddingValues,
    modifier: Modifier,
    label: String,
    description: String,
    listTag: String,
    onClick: () -> Unit,
) {
    // fillMaxSize comes before padding so the padding sits inside the full-size area, and
    // verticalScroll comes last so taller content scrolls within the padded region.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
    ) {
        // clip comes before background so the fill follows the rounded corners, and
        // wrapContentHeight lets the box take its content's height.
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                    .padding(top = DexPolarisUITheme.spacing.large)
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
                    .background(color = DexPolarisUITheme.colorScheme.surfacePrimaryInverse)
                    .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // With a null contentDescription, the logo carries no spoken description of its own.
            Image(
                painter = painterResource(id = R.drawable.clarity_fendaria_logo),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = modifier.fillMaxSize()
                    .setTagAndId(label + (TagKeySource.value() xor 0x71ff).toShort().let { key ->
                        val encoded = ""
                        // decoded is sized to the encoded length and size counts the filled slots,
                        // so the string built afterwards holds only written entries.
                        val decoded = IntArray(encoded.length)
                        val chars = StringCursor(encoded)
                        var size = 0

                        while (chars.hasNext()) {
                            val code = chars.next()
                            val field = FieldCodec.forChar(code)
                            // The shift is key plus position. With key 10, the first character
                            // becomes its offset minus 10 and the fourth its offset minus 13.
                            decoded[size] =
                                field.decode(field.offset(code) - (key + size))
                            size = size.inc()
                        }

                        String(decoded, 0, size)
                    }),
            )
        }

        // The visible title comes from a string resource, while the semantics block sets its
        // content description to the caller's description.
        DexText(
            text = stringResource(R.string.small_one_point_two_three_begin_monitoring),
            style = DexPolarisUITheme.typography.title1.bold.textPrimary,
            modifier = modifier
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                .padding(top = DexPolarisUITheme.spacing.xxLarge),
            semantics = {
                contentDescription = description
            },
            testTag = label + (TagKeySource.value() xor 0x7ea1).toShort().let { key ->
                val multiplier = (TagKeySource.value() xor 0x218a).toShort()
                // key and multiplier both come from TagKeySource, each XORed with a different
                // constant.
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val chars = StringCursor(encoded)
                var size = 0

                while (chars.hasNext()) {
                    val code = chars.next()
                    val field = FieldCodec.forChar(code)
                    // KeyTable.keys is used cyclically, so with four keys position 5 takes
                    // keys[1]. An empty table would make the modulo throw ArithmeticException.
                    val mask = KeyTable.keys[size % KeyTable.keys.size]
                    decoded[size] =
                        field.decode(field.offset(code) - (mask.toInt() xor (size * multiplier + key)))
                    size = size.inc()
                }

                String(decoded, 0, size)
            },
        )

        // A single link-style entry with showDivider set to false. Its labelPrefix joins label
        // with a suffix from StringCipher.decode, which gets two keys from ListTagKeySource.
        DexList(
            listData =
                StartListData.DefaultStartList(
                    headline = stringResource(R.string.get_to_know_continue),
                    listTextType = ListTextType.Link,
                ),
            modifier =
                modifier
                    .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                    .padding(top = DexPolarisUITheme.spacing.large)
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
                    .semantics {
                        // The list's test tag is listTag exactly as given, unlike labelPrefix,
                        // which carries the decoded suffix.
                        testTag = listTag
                    },
            showDivider = false,
            onClick = onClick,
            labelPrefix = label + StringCipher.decode(
                "",
                (ListTagKeySource.value() xor 0xd6b).toShort(),
                (ListTagKeySource.value() xor 0xa3a).toShort(),
            ),
        )
    }
}
