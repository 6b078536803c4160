/*
 * Shows a horizontal slider row: DexListSlider lays out a weighted DexSlider beside a fixed-width,
 * end-aligned label, and DexSlider wraps the Material 3 Slider with theme colours. Two float
 * states carry the position. DexListSlider creates one and passes it down, and DexSlider writes
 * each new value into its own copy, then into the shared one, then to the caller's callback.
 * Because the label reads the shared state, it recomposes as the thumb moves.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.designexport.DexGreen200
import com.fendaria.appco.dexpolarisui.widget.DexText
import app.ui.MarkerAnnotation

@MarkerAnnotation
@Deprecated(message = "h\u0001\u0002z{\u00116X\u0004\u0001\u0003\u0001\u0004ppyq+mxuwusiqvt `pb\u001ciim\u0018GeaUe[d\u0010SS`URX\u0016IWVWSYGE\u007fSFBN@@HJ<uH<BG=4n<<@j,.g0350(/&.3#!iZ\n%\u001d\u0018)\u001aS%\u0017\u0017\u0015!M!\u001bJ\u001e\u0011\rF\u0012\u0006\u0018\b\u0015\u0015?\u0002\r\n\u000c\n\b}\u0006\u000bC")
@Composable
fun DexListSlider(
    modifier: Modifier = Modifier,
    sliderPosition: Float = 0f,
    valueFrom: Float = 0f,
    valueTo: Float = 100f,
    stepSize: Float = 100f,
    sliderText: String = "",
    inverted: Boolean = false,
    testTag: String = "id_cell_slider",
    onValueChange: (newValue: Float) -> Unit = {},
) {
    // The caller's modifier is chained after the fixed height and padding, so it adds to them
    // rather than replacing them.
    Row(
        modifier =
            Modifier
                .height(48.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The state is seeded from sliderPosition only on first composition, so later changes to
        // that argument do not move the slider or the label.
        val localSliderPosition = remember { mutableFloatStateOf(sliderPosition) }
        // stepSize becomes Material's steps, the count of stops between the ends; with the
        // defaults, 100 stops over 0..100 give a spacing of 100/101.
        DexSlider(
            Modifier.weight(1f),
            stepSize.toInt(),
            valueFrom,
            valueTo,
            localSliderPosition,
            inverted,
            onValueChange,
            testTag
        )
        // toInt truncates, so position 42.7 with sliderText "%" shows "42 %"; an empty sliderText
        // leaves the label blank.
        val text = if (sliderText != "") "${localSliderPosition.floatValue.toInt()} $sliderText" else sliderText
        DexText(
            modifier = Modifier.width(120.dp),
            text = text,
            textAlign = TextAlign.End,
            style = DexPolarisUITheme.typography.body3.regular.textSecondary,
            testTag = testTag + "_text",
        )
    }
}

@MarkerAnnotation
@Deprecated(message = "p\u0004\u007f\u000c}7\u007f\t4t2\u007fu\u0007.Qq\u0004]uqkkw\$fqnpnlbjo")
@Composable
fun DexSlider(
    modifier: Modifier,
    steps: Int,
    valueFrom: Float,
    valueTo: Float,
    sliderPosition: MutableFloatState,
    inverted: Boolean,
    onValueChange: (Float) -> Unit,
    testTag: String = "id_slider"
) {
    // The Slider reads this private copy, so outside writes to sliderPosition after the first
    // composition are not shown.
    val sliderPositionMutable = remember { mutableFloatStateOf(sliderPosition.floatValue) }
    // Setting inverted swaps the active and inactive track colours, so the filled side uses the
    // tertiary icon colour instead of green.
    val inactiveGraphFillColor = if (inverted) DexGreen200 else DexPolarisUITheme.colorScheme.iconTertiary
    val activeGraphFillColor = if (inverted) DexPolarisUITheme.colorScheme.iconTertiary else DexGreen200

    Slider(
        value = sliderPositionMutable.floatValue,
        onValueChange = {
            sliderPositionMutable.floatValue = it
            sliderPosition.floatValue = it
            onValueChange.invoke(sliderPositionMutable.floatValue)
        },
        valueRange = valueFrom..valueTo,
        steps = steps,
        colors = SliderDefaults
            .colors(
                thumbColor = DexPolarisUITheme.colorScheme.iconTertiary,
                inactiveTrackColor = inactiveGraphFillColor,
                activeTrackColor = activeGraphFillColor
            ),
        modifier = Modifier.then(modifier)
    )
}
