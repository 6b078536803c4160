/*
 * Shows ten labeled DexSlider samples in one scrolling column so they can be compared side by
 * side. The first five run left to right with numberOfSteps of 0, 2, 10, 100 and 1. The last five
 * repeat the same step counts and starting values with isDirectionRightToLeft set to true. Each
 * sample keeps its own remembered float state, which its onValueChange callback writes and the
 * DexText above it reads, so that label recomposes with the last reported value. All ten share the
 * 0 to 100 range.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Takes no parameters, so every value it shows comes from literals or from the states remembered
 * inside the column.
 */
@Composable
@MarkerAnnotation
fun DexSliderPreviewContent() {
    // Padding comes before verticalScroll, so the 12.dp inset surrounds the scrolling area instead
    // of scrolling with the content. The scroll state lets all ten samples be reached on a short
    // screen.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps this value across recompositions; without it each recomposition would
        // reset the label to 0.
        var noStepSliderValue by remember { mutableFloatStateOf(0f) }
        DexText(text = "No Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $noStepSliderValue")
        // value is the literal 0f, not the state, so the state reaches the screen only through the
        // Value label above.
        DexSlider(
            value = 0f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                noStepSliderValue = it
            },
            thumbContentDescription = "Test",
            numberOfSteps = 0,
            isDirectionRightToLeft = false,
        )

        // Starts at 25, a quarter of the way through 0 to 100, matching the literal passed as
        // value below.
        var oneStepValue by remember { mutableFloatStateOf(25f) }
        DexText(text = "2 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $oneStepValue")
        DexSlider(
            value = 25f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                oneStepValue = it
            },
            numberOfSteps = 2,
            isDirectionRightToLeft = false,
        )

        // Starts at 50, the midpoint of the range, matching the slider's literal value.
        var tenStepValue by remember { mutableFloatStateOf(50f) }
        DexText(text = "10 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $tenStepValue")
        DexSlider(
            value = 50f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                tenStepValue = it
            },
            numberOfSteps = 10,
            isDirectionRightToLeft = false,
        )

        // Starts at 75, three quarters of the range, so this sample and the next two begin at
        // different points.
        var hundredStepValue by remember { mutableFloatStateOf(75f) }
        DexText(text = "100 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $hundredStepValue")
        DexSlider(
            value = 75f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                hundredStepValue = it
            },
            numberOfSteps = 100,
            isDirectionRightToLeft = false,
        )

        // Starts at 100, the maxValue, so this sample begins at the upper end of its range.
        var fiveStepValue by remember { mutableFloatStateOf(100f) }
        DexText(text = "1 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $fiveStepValue")
        DexSlider(
            value = 100f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                fiveStepValue = it
            },
            numberOfSteps = 1,
            isDirectionRightToLeft = false,
        )

        // From here on, each sample has the same value, range and step count as its left-to-right
        // counterpart above, so each pair differs only in direction.
        var invertedNoStepSliderValue by remember { mutableFloatStateOf(0f) }
        DexText(text = "Inverted No Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $invertedNoStepSliderValue")
        DexSlider(
            value = 0f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                invertedNoStepSliderValue = it
            },
            numberOfSteps = 0,
            isDirectionRightToLeft = true,
        )

        // Mirrors the 2 step sample, starting at 25.
        var invertedOneStepSliderValue by remember { mutableFloatStateOf(25f) }
        DexText(text = "Inverted 2 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $invertedOneStepSliderValue")
        DexSlider(
            value = 25f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                invertedOneStepSliderValue = it
            },
            numberOfSteps = 2,
            isDirectionRightToLeft = true,
        )


        // Mirrors the 10 step sample, starting at 50.
        var invertedTenStepSliderValue by remember { mutableFloatStateOf(50f) }
        DexText(text = "Inverted 10 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $invertedTenStepSliderValue")
        DexSlider(
            value = 50f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                invertedTenStepSliderValue = it
            },
            numberOfSteps = 10,
            isDirectionRightToLeft = true,
        )


        // Mirrors the 100 step sample, starting at 75.
        var invertedHundredStepSliderValue by remember { mutableFloatStateOf(75f) }
        DexText(text = "Inverted 100 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $invertedHundredStepSliderValue")
        DexSlider(
            value = 75f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                invertedHundredStepSliderValue = it
            },
            numberOfSteps = 100,
            isDirectionRightToLeft = true,
        )

        // Mirrors the 1 step sample, starting at the maxValue of 100.
        var invertedFiveStepSliderValue by remember { mutableFloatStateOf(100f) }
        DexText(text = "Inverted 1 Step Slider", fontWeight = FontWeight.Bold)
        DexText(text = "Value: $invertedFiveStepSliderValue")
        // As in every other right-to-left sample, thumbContentDescription is not passed.
        DexSlider(
            value = 100f,
            minValue = 0f,
            maxValue = 100f,
            onValueChange = {
                invertedFiveStepSliderValue = it
            },
            numberOfSteps = 1,
            isDirectionRightToLeft = true,
        )

    }
}
