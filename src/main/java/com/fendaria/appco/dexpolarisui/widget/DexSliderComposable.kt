package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable that shows a themed slider with haptic feedback.
 *
 * @param steps The number of value increments the slider should have.
 * @param valueFrom Slider starting value. On default, the value of the slider can be in `[valueFrom..valueTo]` region.
 * @param valueTo Slider ending value. On default, the value of the slider can be in `[valueFrom..valueTo]` region.
 * @param startingSliderPosition Starting value of the slider on screen between range `[valueFrom..valueTo]` then calculates position on screen.
 * @param modifier Optional modifier.
 * @param inverted If the slider should be rotated by 180 degrees.
 * @param onValueChange Called with the new value of the slider as it is being moved. This function should
 * handle any value change needed or list item state change needed.
 * @param sliderTitle Title placed at the start of the content description of the Slider.
 * @param sliderContentDescription Text placed at the end of the content description of the Slider.
 * @param testTag Test tag of the slider thumb.
 */
@Composable
fun DexSlider(
    steps: Int, //if there's a value of 3, then there are 5 slider ticks (3 middle, two on either end) total
    valueFrom: Float,
    valueTo: Float,
    startingSliderPosition: Float,
    modifier: Modifier = Modifier,
    inverted: Boolean = false,
    onValueChange: (Float) -> Unit,
    sliderTitle: String = "List Row Title",
    sliderContentDescription: String = "Percent, adjustable, swipe up or down with one finger to adjust the value",
    testTag: String = "id_slider"
) {
    //let's at minimum init the slider to something that makes sense
    var sliderPositionMutable by remember { mutableFloatStateOf(startingSliderPosition) }
    val haptic = LocalHapticFeedback.current

    // Calculate the discrete values based on the steps
    val discreteValues = mutableListOf<Float>()
    // With valueFrom 0, valueTo 100 and steps 4, the increment is 25 and the list becomes 0, 25,
    // 50, 75, 100.
    val increment = (valueTo - valueFrom) / (steps)
    var previousNum by remember { mutableFloatStateOf(valueFrom) }
    var currentValue = valueFrom
    // Requiring steps above zero and a positive increment keeps this loop from running forever.
    if(steps > 0 && increment > 0f) {  //0 steps means no discrete values
        while (currentValue <= valueTo) {
            discreteValues.add(currentValue)
            currentValue += increment
        }
    }

    // Both tick colors are transparent, so the tick marks are never visible; the inactive track is
    // dimmed by the theme's inactive opacity.
    val colors = SliderDefaults.colors(
        thumbColor = DexPolarisUITheme.colorScheme.interactiveAccent1Variant2,
        activeTrackColor = DexPolarisUITheme.colorScheme.surfaceDecorative2,
        activeTickColor = Color.Transparent,
        inactiveTrackColor = DexPolarisUITheme.colorScheme.surfaceDecorative2.copy(alpha = DexPolarisUITheme.opacity.inactive),
        inactiveTickColor = Color.Transparent,
    )

    // The value comes only from internal state; remember has no key, so a later change to
    // startingSliderPosition does not move the thumb.
    Slider(
        value = sliderPositionMutable,
        onValueChange = { newValue ->
            if(steps>0) {
                // Haptics only fire for a stepped slider, where the Slider hands over values
                // already snapped to a tick.
                if (newValue != previousNum) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                //to ensure we still handle the final tick if it's the top or bottom
                if (newValue == valueFrom || newValue == valueTo) {
                    // The endpoints fire a pulse even when the value matches previousNum, so
                    // reaching either end is always felt.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }

            previousNum = newValue
            sliderPositionMutable = newValue
            onValueChange(sliderPositionMutable)
        },
        modifier = modifier
            .semantics {
                // This reads the state, so it is rebuilt as the thumb moves: title, current value,
                // then the description, each joined by a space.
                contentDescription = sliderTitle + " " + sliderPositionMutable + " " + sliderContentDescription
            }
            .rotate(if (inverted) 180f else 0f),
        valueRange = valueFrom..valueTo,
        onValueChangeFinished = null,
        colors = colors,
        steps = steps,
        thumb = {
            val thumbShape =
                RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The outer 24dp circle carries the test tag, so tests find the thumb rather than
                // the whole slider.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            DexPolarisUITheme.colorScheme.interactiveAccent1Variant2,
                            thumbShape
                        )
                        .setTagAndId(testTag)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    // The 8dp dot is drawn centred on top of the 24dp thumb, using the same
                    // rounded shape.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                color = DexPolarisUITheme.colorScheme.interactivePrimaryInverse,
                                shape = thumbShape
                            )
                            .align(Alignment.Center)
                    )
                }
            }
        },
        track = dexSliderLambda1
    )
}

@Preview(name = "", group = "", showBackground = true, backgroundColor = 0x00FFFFFF, showSystemUi = false, device = "", locale = "")
@Composable
fun PreviewDexSlider(){
    DexPolarisUITheme {
    }

}
