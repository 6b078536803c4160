/*
 * Gives a glucose screen its helpers: plain functions that fetch the app component, read mapped
 * table entries and turn serialized text into a screen state, plus composables that show content
 * in DexPolarisUITheme and lay out two stacked action buttons.
 */
@file:JvmName("GlucoseScreenActions")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

/**
 * Reads the holder's component on each call instead of keeping its own copy.
 */
fun getAppState(): AppComponent = ComponentHolder.appComponent

// Reads four table entries spaced four apart, starting at the given index.
fun indexBytes(index: Int): IntArray {
    // The table must hold more than index + 12 entries, or the last read throws
    // IndexOutOfBoundsException; each raw entry goes through ByteMapper before being returned.
    val table = ByteTable.bytes()
    val m1 = ByteMapper.map(table[index])
    val m2 = ByteMapper.map(table[index + 4])
    val s = index + 8
    val m3 = ByteMapper.map(table[s])
    val m4 = ByteMapper.map(table[index + 12])
    return intArrayOf(m1, m2, m3, m4)
}

fun parseScreenState(
    strategy: GlucoseScreenStates.SerializationStrategy,
    serialized: String?,
): GlucoseScreenStates {
    // Null or blank input, such as "  ", gives GlucoseScreenStates.None without calling the
    // strategy, so deserialize only gets text with a non-whitespace character.
    return if (serialized != null && serialized.isNotBlank()) {
        strategy.deserialize(serialized)
    } else {
        GlucoseScreenStates.None
    }
}

/**
 * Each preview passes a stored content lambda to DexPolarisUITheme so it renders with that theme.
 */
@Composable
fun GlucosePreview() {
    DexPolarisUITheme(content = GlucosePreviewContent.glucosePreview)
}

@Composable
fun GlucosePreviewAlt() {
    DexPolarisUITheme(content = GlucosePreviewContent.glucosePreviewAlt)
}

@Composable
fun PreviewLayout() {
    DexPolarisUITheme(content = LayoutPreviewContent.layoutPreview)
}

@Composable
fun ActionButtons(
    primaryText: String = "",
    onPrimaryClick: () -> Unit,
    secondaryText: String = "",
    onSecondaryClick: () -> Unit,
) {
    // Stacks the primary button above the secondary, both full width inside 24 dp side padding,
    // with 16 dp below each.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tag is computed on every recomposition, and toShort keeps only the low 16 bits of
        // each xor result passed to the decoder.
        DexButton(
            text = primaryText,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 16.dp)
                // The tag is kept encoded and decoded at runtime.
                .setTagAndId(
                    TagDecoder.decode(
                        "",
                        (TagKey.get() xor 0x4c8e).toShort(),
                        (TagKey.get() xor 0x3b44).toShort(),
                    )
                ),
            type = DexButtonType.Primary,
            size = DexButtonSize.Large,
            onClick = { onPrimaryClick() }
        )

        DexButton(
            text = secondaryText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .setTagAndId(""),
            type = DexButtonType.Secondary,
            size = DexButtonSize.Large,
            onClick = { onSecondaryClick() }
        )
    }
}
