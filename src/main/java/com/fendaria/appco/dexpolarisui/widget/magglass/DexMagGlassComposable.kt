/*
 * Draws a circular glucose readout: a teardrop that rotates and carries an arrow icon to show the
 * trend, with a coloured inner circle on top showing the value, a High or Low label, or dashes,
 * plus the unit. DexMagGlass collects the value and trend flows into Compose State objects and
 * hands them down to MagGlassTeardrop and MagGlassInnerCircle. Each child reads .value itself, so
 * it recomposes whenever a flow emits. The thresholds pick the colour set by strict comparison,
 * while fixed limits per unit (40 and 400 mg/dL, 2.2 and 22.2 mmol/L) decide between a number and
 * a label. The whole widget exposes one content description, built by magGlassAccessibility, in
 * place of its children's semantics.
 */
package com.fendaria.appco.dexpolarisui.widget.magglass

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.DoubleDown
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.DoubleUp
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.Flat
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.FortyFiveDown
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.FortyFiveUp
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.None
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.SingleDown
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow.SingleUp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Entry composable. highThreshold and lowThreshold must be in the same unit as egvValues, because
 * they are compared against it directly. When readingUnavailable is true, the inner circle shows
 * dashes with no unit, the trend arrow is hidden and the teardrop loses its pointed corner.
 */
@MarkerAnnotation
@Composable
public fun DexMagGlass(
    egvValues: StateFlow<Double>,
    trend: StateFlow<TrendArrow>,
    highThreshold: Double,
    lowThreshold: Double,
    magGlassUnit: MagGlassUnit = MagGlassUnit.Mgdl,
    magGlassSize: MagGlassSize = MagGlassSize.Large,
    magGlassStringCollection: MagGlassStringCollection,
    readingUnavailable: MutableState<Boolean> = mutableStateOf(false),
    testTag: String = "id_mag_glass"
) {
    // remember is keyed on the unit, so a different magGlassUnit passed in later is picked up.
    val magGlassUnit = remember(magGlassUnit) { mutableStateOf(magGlassUnit) }
    // The state flow's current value is shown from the first frame.
    val magGlassEgv = egvValues.collectAsState()
    // Trend State is passed both to the accessibility text and to the teardrop, so one emission
    // updates the rotation and the spoken description together.
    val trendState = trend.collectAsState()

    // Local wrapper that unwraps every State and calls magGlassAccessibility. Because it reads
    // each .value during composition, a change in the value, trend, unit or availability
    // recomposes this scope and yields a new description string.
    @Composable
    fun setSemanticProperties(
        trendState: State<TrendArrow>,
        egvValue: State<Double>,
        lowThreshold: Double,
        highThreshold: Double,
        magGlassUnit: MutableState<MagGlassUnit>,
        readingUnavailable: MutableState<Boolean>,
        magGlassStringCollection: MagGlassStringCollection
    ) = magGlassAccessibility(
        trendState.value,
        egvValue.value,
        lowThreshold,
        highThreshold,
        magGlassUnit.value,
        readingUnavailable.value,
        magGlassStringCollection
    )

    // Recomputed on every composition of DexMagGlass.
    val semantics =
        setSemanticProperties(trendState, magGlassEgv, lowThreshold, highThreshold, magGlassUnit, readingUnavailable, magGlassStringCollection)

    // Keyed on the string itself, so a new MutableState is created only when the description text
    // actually changes; the semantics lambda below reads it when semantics are queried.
    val semanticsProperties = remember(semantics) { mutableStateOf(semantics) }
    // The String parameter is shadowed here by a Modifier built by setTagAndId, which becomes the
    // root of the Box modifier chain.
    val testTag = Modifier.setTagAndId(testTag)
    // Box stacks its children in call order, later ones drawn on top: bottom shadow, teardrop,
    // optional inner shadows, then the inner circle last so it covers the teardrop's centre.
    // clearAndSetSemantics drops the children's semantics (including the empty icon descriptions)
    // and leaves only the combined description.
    Box(
        modifier = testTag
            .clearAndSetSemantics { contentDescription = semanticsProperties.value },
        contentAlignment = Alignment.Center
    ) {
        // Shadow
        MagGlassBottomShadow(magGlassSize)
        // The teardrop is forced to left-to-right because its corner shape and the arrow's TopEnd
        // alignment follow layout direction; in a right-to-left locale the pointed corner and
        // arrow would otherwise mirror and no longer match the computed angle.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            MagGlassTeardrop(trendState, magGlassSize, readingUnavailable)
        }
        // The two inner circle shadow layers are added only in the light theme; in the dark theme
        // the inner circle sits directly on the teardrop.
        if (!isSystemInDarkTheme()) {
            // Inner Circle Shadow Layer 1
            MagGlassInnerCircleShadow(magGlassSize)

            // Inner Circle Shadow Layer 2
            MagGlassInnerCircleShadow(magGlassSize)
        }

        // Receives the same State objects as the teardrop, so colour and text change in the same
        // frame as the rotation.
        MagGlassInnerCircle(
            magGlassEgv,
            magGlassSize,
            readingUnavailable,
            highThreshold,
            lowThreshold,
            magGlassUnit,
            magGlassStringCollection
        )
    }
}

/**
 * Draws the trend arrow inside the teardrop surface, using the double-arrow drawable for DoubleUp
 * and DoubleDown and the single arrow for every other trend value. Nothing is drawn while
 * readingUnavailable is true.
 */
@MarkerAnnotation
@Composable
fun MagGlassArrow(
    trendState: State<TrendArrow>,
    magGlassSize: MagGlassSize,
    readingUnavailable: MutableState<Boolean>
) {
    // Both double trends share one drawable; their opposite directions come only from the
    // teardrop's rotation (0 and 180 degrees).
    if (trendState.value == TrendArrow.DoubleUp || trendState.value == TrendArrow.DoubleDown) {
        if (!readingUnavailable.value) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The icon's own 45 degree rotation plus the surface's fixed 315 degrees adds up
                // to 360, so the icon's net turn equals just the trend angle. Its position is set
                // by TopEnd alignment plus the per-size offsets, placing it near the pointed
                // corner.
                Icon(
                    painter = painterResource(id = R.drawable.mag_glass_arrows),
                    contentDescription = "",
                    modifier = Modifier
                        .size(magGlassSize.doubleArrowSize)
                        .rotate(45f)
                        .align(Alignment.TopEnd)
                        .offset(magGlassSize.doubleArrowXOffset, magGlassSize.doubleArrowYOffset),
                    tint = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse
                )
            }
        }
    } else if (!readingUnavailable.value) {
        // Single-arrow branch, with the same 45 degree counter-rotation and TopEnd placement but
        // its own size and offsets from MagGlassSize.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.mag_glass_arrow),
                contentDescription = "",
                modifier = Modifier
                    .size(magGlassSize.arrowSize)
                    .rotate(45f)
                    .align(Alignment.TopEnd)
                    .offset(magGlassSize.arrowXOffset, magGlassSize.arrowYOffset),
                tint = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse
            )
        }
    }
}

/**
 * Casts an elevation shadow the size of the teardrop under the whole widget. The transparent
 * background means only the shadow is visible.
 */
@MarkerAnnotation
@Composable
fun MagGlassBottomShadow(magGlassSize: MagGlassSize) {
    Box(
        modifier = Modifier
            .shadow(
                elevation = magGlassSize.elevation, shape = CircleShape
            )
            .clip(CircleShape)
            .background(Color.Transparent)
            .size(magGlassSize.teardropSizeAndElevation)
    )
}

/**
 * Renders the coloured disc with the reading. Four local helpers map the value to border, fill,
 * number and unit colours. The body picks dashes, a High or Low label, or a formatted number, then
 * optionally the unit beneath it.
 */
@MarkerAnnotation
@Composable
fun MagGlassInnerCircle(
    egvValue: State<Double>,
    magGlassSize: MagGlassSize,
    readingUnavailable: MutableState<Boolean>,
    highThreshold: Double,
    lowThreshold: Double,
    magGlassUnit: MutableState<MagGlassUnit>,
    magGlassStringCollection: MagGlassStringCollection
) {
    // All four colour helpers use strict comparisons, so a value equal to a threshold counts as
    // normal. With highThreshold 10.0, a value of 10.0 gets borderNormal and 10.1 gets borderHigh.
    @Composable
    fun borderColor(
        highThreshold: Double,
        lowThreshold: Double,
        egvValue: State<Double>
    ) = when {
        egvValue.value > highThreshold -> DexPolarisUITheme.colorScheme.borderHigh

        egvValue.value < lowThreshold -> DexPolarisUITheme.colorScheme.borderLow

        else -> DexPolarisUITheme.colorScheme.borderNormal
    }

    // Number colour; also used for the dashes, so they take the colour of whatever stale value
    // egvValue still holds.
    @Composable
    fun egvColor(
        highThreshold: Double,
        lowThreshold: Double,
        egvValue: State<Double>
    ) = when {
        egvValue.value > highThreshold -> DexPolarisUITheme.colorScheme.textPrimaryVariant1

        egvValue.value < lowThreshold -> DexPolarisUITheme.colorScheme.textPrimaryInverseVariant1

        else -> DexPolarisUITheme.colorScheme.textPrimary
    }

    // Fill colour of the disc, chosen with the same three-way split as the border.
    @Composable
    fun magGlassColor(
        highThreshold: Double,
        lowThreshold: Double,
        egvValue: State<Double>
    ) = when {
        egvValue.value > highThreshold -> DexPolarisUITheme.colorScheme.statusHighVariant1

        egvValue.value < lowThreshold -> DexPolarisUITheme.colorScheme.statusLowVariant1

        else -> DexPolarisUITheme.colorScheme.statusNormal
    }

    // Unit label colour, chosen with the same three-way split so it stays readable on each fill.
    @Composable
    fun unitColor(
        highThreshold: Double,
        lowThreshold: Double,
        egvValue: State<Double>
    ) = when {
        egvValue.value > highThreshold -> DexPolarisUITheme.colorScheme.textPrimary

        egvValue.value < lowThreshold -> DexPolarisUITheme.colorScheme.textPrimaryInverseVariant2

        else -> DexPolarisUITheme.colorScheme.textSecondary
    }

    // The shadow is applied before clip so it is drawn outside the circle; the border and
    // background are then clipped to the same circle of innerCircleSize.
    Box(
        modifier = Modifier
            .shadow(
                elevation = magGlassSize.elevation, shape = CircleShape
            )
            .clip(CircleShape)
            .border(
                DexPolarisUITheme.shapes.borderXlarge,
                borderColor(highThreshold, lowThreshold, egvValue),
                CircleShape
            )
            .background(magGlassColor(highThreshold, lowThreshold, egvValue))
            .size(magGlassSize.innerCircleSize),
        contentAlignment = Alignment.Center
    ) {
        // Top arrangement stacks the value first and the optional unit directly below it.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /**
             * sensor not available
             * display - - - instead of value and unit
             */
            if (readingUnavailable.value) {
                // Uses the mg/dL typography even when the unit is mmol/L.
                Text(
                    text = "- - -",
                    modifier = Modifier.offset(y = magGlassSize.egvValueOffset),
                    color = egvColor(highThreshold, lowThreshold, egvValue),
                    style = magGlassSize.egvValueMgdlTypography
                )
            } else {
                // For mmol/L, values above 22.2 or below 2.2 become labels, except on the Small
                // size. On Small, a value of 25.0 is still drawn as a number.
                if (magGlassUnit.value == MagGlassUnit.Mmol) {
                    // Strictly greater, so exactly 22.2 still falls through to the numeric
                    // display.
                    if (egvValue.value > 22.2 && magGlassSize != MagGlassSize.Small) {
                        Text(
                            stringResource(magGlassStringCollection.high),
                            style = magGlassSize.highTypography
                        )
                    } else {
                        // Strictly less, so exactly 2.2 still shows as a number.
                        if (egvValue.value < 2.2 && magGlassSize != MagGlassSize.Small) {
                            Text(
                                stringResource(magGlassStringCollection.low),
                                style = magGlassSize.lowTypography
                            )
                        } else {
                            // The integer and fraction are laid out as two Text items in a Row, so
                            // forcing left-to-right keeps the integer part on the left in
                            // right-to-left locales.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides LayoutDirection.Ltr
                            ) {
                                // Bottom alignment lines up the larger integer text and the
                                // smaller fraction text along their bottom edges before the
                                // fraction's extra y offset is applied.
                                Row(
                                    Modifier.offset(y = magGlassSize.egvValueOffset),
                                    verticalAlignment = Alignment.Bottom,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // A new formatter is built on each recomposition of this
                                    // branch, using the device's current default locale.
                                    val formatter =
                                        NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
                                    // Together with exactly one fraction digit and at least one
                                    // integer digit, every value prints as a single decimal, for
                                    // example 6.84 as "6.8" and 0.5 as "0.5", so a separator is
                                    // always present to split on below.
                                    formatter.isDecimalSeparatorAlwaysShown =
                                        true // Ensure decimal separator is always shown
                                    formatter.maximumFractionDigits = 1
                                    formatter.minimumFractionDigits = 1
                                    formatter.minimumIntegerDigits = 1

                                    // In an English locale 6.84 formats to "6.8"; in a German
                                    // locale the same value gives "6,8".
                                    val formattedNumber = formatter.format(egvValue.value)
                                    // The split uses the locale's own separator character,
                                    // matching what the formatter just produced.
                                    val decimalSeparator =
                                        DecimalFormatSymbols(Locale.getDefault()).decimalSeparator
                                    // Integer part before the separator, for example "6" from
                                    // "6.8", drawn in the larger first typography.
                                    val parts = formattedNumber.substringBefore(decimalSeparator)
                                    Text(
                                        text = parts,
                                        color = egvColor(highThreshold, lowThreshold, egvValue),
                                        style = magGlassSize.mmolEgvTypographyFirst
                                    )

                                    // The separator is put back in front of the text after it, so
                                    // "6.8" yields ".8" (or ",8" in a comma locale), drawn smaller
                                    // and shifted by mmolYOffset.
                                    val rest =
                                        decimalSeparator + formattedNumber.substringAfter(
                                            decimalSeparator
                                        )
                                    Text(
                                        text = rest,
                                        modifier = Modifier.offset(y = magGlassSize.mmolYOffset),
                                        color = egvColor(highThreshold, lowThreshold, egvValue),
                                        style = magGlassSize.mmolEgvTypographySecond
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // For mg/dL the label limits are 400 and 40, again with strict comparisons and
                    // skipped on the Small size.
                    if (egvValue.value > 400 && magGlassSize != MagGlassSize.Small) {
                        Text(
                            stringResource(magGlassStringCollection.high),
                            style = magGlassSize.highTypography
                        )
                    } else {
                        // Exactly 40 is shown as a number, not as the low label.
                        if (egvValue.value < 40 && magGlassSize != MagGlassSize.Small) {
                            Text(
                                stringResource(magGlassStringCollection.low),
                                style = magGlassSize.lowTypography
                            )
                        } else {
                            // Use NumberFormat to format the value for the default locale
                            val formatter =
                                NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
                            // toLong truncates rather than rounds, so 120.9 shows as "120". The
                            // number is formatted with the default locale's digits and grouping.
                            val formattedNumber = formatter.format(egvValue.value.toLong())
                            Text(
                                text = formattedNumber,
                                modifier = Modifier.offset(y = magGlassSize.egvValueOffset),
                                color = egvColor(highThreshold, lowThreshold, egvValue),
                                style = magGlassSize.egvValueMgdlTypography
                            )
                        }
                    }
                }
            }

            /**
             * The unit is only shown for in-range values when the inner circle
             * is not small and a reading is available.
             */
            if (magGlassSize != MagGlassSize.Small && !readingUnavailable.value) {
                // Unit text appears only across the inclusive ranges 40 to 400 and 2.2 to 22.2,
                // which are exactly the ranges where the number, not a label, is shown on
                // non-Small sizes.
                when (magGlassUnit.value) {
                    // Inclusive bounds: 40 and 400 both show the unit alongside the number.
                    MagGlassUnit.Mgdl -> {
                        if (egvValue.value >= 40 && egvValue.value <= 400) {
                            Text(
                                text = stringResource(magGlassStringCollection.mgdl),
                                color = unitColor(highThreshold, lowThreshold, egvValue),
                                style = magGlassSize.unitTypography
                            )
                        }
                    }

                    // Inclusive bounds: 2.2 and 22.2 both show the unit alongside the number.
                    MagGlassUnit.Mmol -> {
                        if (egvValue.value >= 2.2 && egvValue.value <= 22.2) {
                            Text(
                                text = stringResource(magGlassStringCollection.mmol),
                                color = unitColor(highThreshold, lowThreshold, egvValue),
                                style = magGlassSize.unitTypography
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a transparent circle of the inner circle's size whose only visible effect is its elevation
 * shadow. DexMagGlass calls it twice in the light theme, so the same shadow is painted twice.
 */
@MarkerAnnotation
@Composable
fun MagGlassInnerCircleShadow(magGlassSize: MagGlassSize) {
    // offset comes last in the chain, after the shadow, clip, background and size modifiers.
    Box(
        modifier = Modifier
            .shadow(
                elevation = magGlassSize.elevation,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(Color.Transparent)
            .size(magGlassSize.innerCircleSize)
            .offset(5.dp, (-5).dp)
    )
}

/**
 * Design-time preview in mmol/L. A value of 6.8 with thresholds 3.9 and 10.0 falls in the normal
 * colour set, shows "6" and ".8" in a dot-decimal locale, and points the teardrop down for
 * SingleDown.
 */
@MarkerAnnotation
@Preview(
    device = "",
    name = "",
    group = "",
    locale = ""
)
@Composable
fun MagGlassPreview() {
    // Flows that never emit again, enough for a static preview.
    val glucoseValue = MutableStateFlow(6.8).asStateFlow()
    val trendArrow = MutableStateFlow(TrendArrow.SingleDown).asStateFlow()

    // Supplies a resource for every string key the collection takes, covering each trend in both
    // units and in the normal, low and high variants.
    val magGlassStringCollection = MagGlassStringCollection(
        high = R.string.mag_glass_egv_high,
        low = R.string.mag_glass_egv_low,
        mgdl = R.string.mag_glass_mgdl,
        mmol = R.string.mag_glass_mmol,
        sensorReadingUnavailable = R.string.mag_glass_sensor_not_available,
        mgSteady = R.string.mag_glass_mg_steady,
        mlSteady = R.string.mag_glass_ml_steady,
        mgSlowRising = R.string.mag_glass_mg_slow_rising,
        mlSlowRising = R.string.mag_glass_ml_slow_rising,
        mgSlowFalling = R.string.mag_glass_mg_slow_falling,
        mlSlowFalling = R.string.mag_glass_ml_slow_falling,
        mgRising = R.string.mag_glass_mg_slow_rising,
        mlRising = R.string.mag_glass_ml_slow_rising,
        mgFalling = R.string.mag_glass_mg_falling,
        mlFalling = R.string.mag_glass_ml_falling,
        mgRapidRising = R.string.mag_glass_mg_rapid_rising,
        mlRapidRising = R.string.mag_glass_ml_rapid_rising,
        mgRapidFalling = R.string.mag_glass_mg_rapid_falling,
        mlRapidFalling = R.string.mag_glass_ml_rapid_falling,
        mgNone = R.string.mag_glass_mg_none,
        mlNone = R.string.mag_glass_ml_none,
        mgSteadyLow = R.string.mag_glass_mg_steady_low,
        mlSteadyLow = R.string.mag_glass_ml_steady_low,
        mgSlowRisingLow = R.string.mag_glass_mg_slow_rising_low,
        mlSlowRisingLow = R.string.mag_glass_ml_slow_rising_low,
        mgSlowFallingLow = R.string.mag_glass_mg_slow_falling_low,
        mlSlowFallingLow = R.string.mag_glass_ml_slow_falling_low,
        mgRisingLow = R.string.mag_glass_mg_rising_low,
        mlRisingLow = R.string.mag_glass_ml_rising_low,
        mgFallingLow = R.string.mag_glass_mg_falling_low,
        mlFallingLow = R.string.mag_glass_ml_falling_low,
        mgRapidRisingLow = R.string.mag_glass_mg_rapid_rising_low,
        mlRapidRisingLow = R.string.mag_glass_ml_rapid_rising_low,
        mgRapidFallingLow = R.string.mag_glass_mg_rapid_falling_low,
        mlRapidFallingLow = R.string.mag_glass_ml_rapid_falling_low,
        mgNoneLow = R.string.mag_glass_mg_none_low,
        mlNoneLow = R.string.mag_glass_ml_none_low,
        mgSteadyHigh = R.string.mag_glass_mg_steady_high,
        mlSteadyHigh = R.string.mag_glass_ml_steady_high,
        mgSlowRisingHigh = R.string.mag_glass_mg_slow_rising_high,
        mlSlowRisingHigh = R.string.mag_glass_ml_slow_rising_high,
        mgSlowFallingHigh = R.string.mag_glass_mg_slow_falling_high,
        mlSlowFallingHigh = R.string.mag_glass_ml_slow_falling_high,
        mgRisingHigh = R.string.mag_glass_mg_rising_high,
        mlRisingHigh = R.string.mag_glass_ml_rising_high,
        mgFallingHigh = R.string.mag_glass_mg_falling_high,
        mlFallingHigh = R.string.mag_glass_ml_falling_high,
        mgRapidRisingHigh = R.string.mag_glass_mg_rapid_rising_high,
        mlRapidRisingHigh = R.string.mag_glass_ml_rapid_rising_high,
        mgRapidFallingHigh = R.string.mag_glass_mg_rapid_falling_high,
        mlRapidFallingHigh = R.string.mag_glass_ml_rapid_falling_high,
        mgNoneHigh = R.string.mag_glass_mg_none_high,
        mlNoneHigh = R.string.mag_glass_ml_none_high
    )

    // DexPolarisUITheme must wrap the widget because its colour scheme and shapes are read from
    // that theme.
    DexPolarisUITheme {
        DexMagGlass(
            egvValues = glucoseValue,
            trend = trendArrow,
            highThreshold = 10.0,
            lowThreshold = 3.9,
            magGlassUnit = MagGlassUnit.Mmol,
            magGlassStringCollection = magGlassStringCollection
        )
    }
}

/**
 * Draws the rotating teardrop surface that holds the arrow. The trend is converted to an angle,
 * and the rotation is animated along the shorter way round. The top-end corner is squared into a
 * point only while there is a trend and a reading.
 */
@MarkerAnnotation
@Composable
fun MagGlassTeardrop(
    trendState: State<TrendArrow>,
    magGlassSize: MagGlassSize,
    readingUnavailable: MutableState<Boolean>
) {
    // Angles are clockwise degrees measured from pointing up: 0 up, 45 up-right, 90 flat, 135
    // down-right, 180 down. None also maps to 0, where the teardrop is fully round.
    fun convertTrendToAngle(trend: TrendArrow): Float {
        return when (trend) {
            Flat -> 90f
            SingleUp -> 0f
            SingleDown -> 180f
            None -> 0f
            DoubleUp -> 0f
            DoubleDown -> 180f
            FortyFiveDown -> 135f
            FortyFiveUp -> 45f
        }
    }

    // Each corner at 50 percent makes a circle. Squaring only the top-end corner gives the
    // teardrop tip, which the fixed 315 degree rotation turns from the top-right to straight up.
    @Composable
    fun magGlassShape(
        readingUnavailable: MutableState<Boolean>,
        trendState: State<TrendArrow>
    ) = RoundedCornerShape(
        bottomEndPercent = 50,
        topEndPercent = if (trendState.value != None && !readingUnavailable.value) 0 else 50,
        topStartPercent = 50,
        bottomStartPercent = 50
    )

    // Keeps the last angle in remembered state (starting at 45) and returns the animated angle for
    // this frame.
    @Composable
    fun teardropAngleAnimation(trendState: State<TrendArrow>): Float {
        val teardropAngle = remember { mutableFloatStateOf(45f) }
        val targetAngle = convertTrendToAngle(trendState.value)

        // calculate absolute angle so it does no over-rotate passed 360
        val teardropAngleDiff = (targetAngle - teardropAngle.floatValue + 360) % 360
        // A difference of exactly 180 stays positive, so the turn from down (180) to up (0) goes
        // clockwise to 360.
        val angle = if (teardropAngleDiff > 180) {
            teardropAngleDiff - 360 // want to (counter)clockwise instead of clockwise
        } else {
            teardropAngleDiff
        }
        val tearDropSpec = tween<Float>(
            durationMillis = 500, delayMillis = 0, easing = LinearOutSlowInEasing
        )

        // animateFloatAsState starts at its first target, so the first frame shows the trend angle
        // directly with no animation; later target changes animate over 500 ms.
        val tearDropAngle by animateFloatAsState(
            targetValue = teardropAngle.floatValue + angle,
            animationSpec = tearDropSpec,
            label = "",
            finishedListener = remember(targetAngle) { { _: Float -> teardropAngle.floatValue = targetAngle } }
        )

        // Written on every composition, so a trend change during an animation measures its
        // difference from the current in-flight angle rather than from the old target.
        teardropAngle.floatValue = tearDropAngle

        return tearDropAngle

    }

    // The modifier order rotates by the fixed 315 degrees and by the animated angle before
    // clipping to the teardrop shape. The arrow inside therefore turns together with the pointed
    // corner.
    Surface(
        modifier = Modifier
            .size(magGlassSize.teardropSizeAndElevation)
            .rotate(315f)
            .rotate(teardropAngleAnimation(trendState))
            .clip(magGlassShape(readingUnavailable, trendState)),
        color = DexPolarisUITheme.colorScheme.surfacePrimaryVariant1
    ) {
        // The arrow is drawn as the surface's content, so it is clipped to the teardrop shape and
        // rotated with it.
        MagGlassArrow(trendState, magGlassSize, readingUnavailable)
    }
}
