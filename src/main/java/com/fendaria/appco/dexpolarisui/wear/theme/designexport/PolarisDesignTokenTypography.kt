package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.fontFamilyRoboto

/** Typography */
@MarkerAnnotation
public data class PolarisDesignTokenTypography(
    private val colors: ExtendedColors,
) {
    /**
     * Display size display 1
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 34 sp
     *
     * ## Line Height
     * 34
     *
     * ## Letter Spacing
     * 0
     */
    public val display1: PolarisDesignTypographyFontWeightDisplay1 =
        PolarisDesignTypographyFontWeightDisplay1(
            colors,
            TextStyle(
                fontSize = 34.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 34.sp,
            ),
        )

    /**
     * Display size title 1
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 24 sp
     *
     * ## Line Height
     * 26
     *
     * ## Letter Spacing
     * 0
     */
    public val title1: PolarisDesignTypographyFontWeightTitle1 =
        PolarisDesignTypographyFontWeightTitle1(
            colors,
            TextStyle(
                fontSize = 24.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 26.sp,
            ),
        )

    /**
     * Display size title 2
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 16 sp
     *
     * ## Line Height
     * 20
     *
     * ## Letter Spacing
     * 0
     */
    public val title2: PolarisDesignTypographyFontWeightTitle2 =
        PolarisDesignTypographyFontWeightTitle2(
            colors,
            TextStyle(
                fontSize = 16.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            ),
        )

    /**
     * Display size body 1
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 16 sp
     *
     * ## Line Height
     * 20
     *
     * ## Letter Spacing
     * 0
     */
    public val body1: PolarisDesignTypographyFontWeightBody1 =
        PolarisDesignTypographyFontWeightBody1(
            colors,
            TextStyle(
                fontSize = 16.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            ),
        )

    /**
     * Display size body 2
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 14 sp
     *
     * ## Line Height
     * 18
     *
     * ## Letter Spacing
     * 0
     */
    public val body2: PolarisDesignTypographyFontWeightBody2 =
        PolarisDesignTypographyFontWeightBody2(
            colors,
            TextStyle(
                fontSize = 14.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
            ),
        )

    /**
     * Display size button
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 14 sp
     *
     * ## Line Height
     * 18
     *
     * ## Letter Spacing
     * 0
     */
    public val button: PolarisDesignTypographyFontWeightButton =
        PolarisDesignTypographyFontWeightButton(
            colors,
            TextStyle(
                fontSize = 14.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
            ),
        )

    /**
     * Display size banner
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 16 sp
     *
     * ## Line Height
     * 18
     *
     * ## Letter Spacing
     * 0
     */
    public val banner: PolarisDesignTypographyFontWeightBanner =
        PolarisDesignTypographyFontWeightBanner(
            colors,
            TextStyle(
                fontSize = 16.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
            ),
        )

    /**
     * Display size label
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 12 sp
     *
     * ## Line Height
     * 12
     *
     * ## Letter Spacing
     * 0
     */
    public val label: PolarisDesignTypographyFontWeightLabel =
        PolarisDesignTypographyFontWeightLabel(
            colors,
            TextStyle(
                fontSize = 12.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 12.sp,
            ),
        )

    /**
     * Display size graph label
     *
     * ## Font Family
     * Roboto
     *
     * ## Font Size
     * 11 sp
     *
     * ## Line Height
     * 12
     *
     * ## Letter Spacing
     * 0
     */
    public val graphLabel: PolarisDesignTypographyFontWeightGraphLabel =
        PolarisDesignTypographyFontWeightGraphLabel(
            colors,
            TextStyle(
                fontSize = 11.sp,
                fontFamily = fontFamilyRoboto,
                letterSpacing = 0.sp,
                lineHeight = 12.sp,
            ),
        )
}
