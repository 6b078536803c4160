package com.fendaria.appco.dexpolarisui.widget.magglass

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MarkerAnnotation

/**
 * The measures of one mag glass size: the teardrop and the inner circle it holds, the shadow
 * under both, the trend arrows drawn at the teardrop's tip, and the text styles of the reading.
 * Small shows the number only (no high/low text, no unit), Large shows everything.
 */
@MarkerAnnotation
enum class MagGlassSize(
    val teardropSizeAndElevation: Dp,
    val innerCircleSize: Dp,
    val elevation: Dp,
    val arrowSize: Dp,
    val arrowXOffset: Dp,
    val arrowYOffset: Dp,
    val doubleArrowSize: Dp,
    val doubleArrowXOffset: Dp,
    val doubleArrowYOffset: Dp,
    val egvValueOffset: Dp,
    val mmolYOffset: Dp,
    egvFontSize: TextUnit,
    mmolDecimalFontSize: TextUnit,
    highLowFontSize: TextUnit,
    unitFontSize: TextUnit,
) {
    Small(
        teardropSizeAndElevation = 56.dp,
        innerCircleSize = 46.dp,
        elevation = 4.dp,
        arrowSize = 14.dp,
        arrowXOffset = 2.dp,
        arrowYOffset = (-2).dp,
        doubleArrowSize = 18.dp,
        doubleArrowXOffset = 3.dp,
        doubleArrowYOffset = (-3).dp,
        egvValueOffset = 0.dp,
        mmolYOffset = (-2).dp,
        egvFontSize = 17.sp,
        mmolDecimalFontSize = 11.sp,
        highLowFontSize = 11.sp,
        unitFontSize = 9.sp,
    ),
    Large(
        teardropSizeAndElevation = 160.dp,
        innerCircleSize = 132.dp,
        elevation = 8.dp,
        arrowSize = 40.dp,
        arrowXOffset = 6.dp,
        arrowYOffset = (-6).dp,
        doubleArrowSize = 52.dp,
        doubleArrowXOffset = 8.dp,
        doubleArrowYOffset = (-8).dp,
        egvValueOffset = 4.dp,
        mmolYOffset = (-6).dp,
        egvFontSize = 48.sp,
        mmolDecimalFontSize = 28.sp,
        highLowFontSize = 28.sp,
        unitFontSize = 14.sp,
    );

    /** The mg/dL reading (and the "- - -" shown while no reading is available). */
    val egvValueMgdlTypography: TextStyle = TextStyle(fontSize = egvFontSize, fontWeight = FontWeight.Bold)

    /** The whole part of a mmol/L reading. */
    val mmolEgvTypographyFirst: TextStyle = TextStyle(fontSize = egvFontSize, fontWeight = FontWeight.Bold)

    /** The decimal separator and tenths of a mmol/L reading, smaller than the whole part. */
    val mmolEgvTypographySecond: TextStyle = TextStyle(fontSize = mmolDecimalFontSize, fontWeight = FontWeight.Bold)

    /** The text shown instead of a reading above the sensor's range. */
    val highTypography: TextStyle = TextStyle(fontSize = highLowFontSize, fontWeight = FontWeight.Bold)

    /** The text shown instead of a reading below the sensor's range. */
    val lowTypography: TextStyle = TextStyle(fontSize = highLowFontSize, fontWeight = FontWeight.Bold)

    /** The unit under the reading. */
    val unitTypography: TextStyle = TextStyle(fontSize = unitFontSize, fontWeight = FontWeight.Normal)
}
