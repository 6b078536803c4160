/*
 * Defines the app's type scale as eighteen text levels, from headline1 (66sp) down to caption3
 * (10sp), each built from one base TextStyle and the shared ExtendedColors. Every base style uses
 * the platform default family and sets only size, line height and letter spacing. Each level hands
 * its colors and base style to its own wrapper type. LocalExtendedPolarisTypography exposes a
 * default instance to composition.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.ui.MarkerAnnotation

/**
 * Only colors is a constructor parameter, so the generated equals, hashCode and copy depend on
 * colors alone. All eighteen level properties are built eagerly, once per instance, from that
 * value.
 */
@MarkerAnnotation
data class PolarisDesignTokenTypography(
    private val colors: ExtendedColors,
) {
    /**
     * The two largest levels use negative letter spacing (-0.5sp here, -0.25sp for headline2),
     * which tightens tracking at big sizes. Headline3 through body1 use zero.
     */
    val headline1 = PolarisDesignTypographyFontWeightHeadline1(
        colors, TextStyle(
            fontSize = 66.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 84.sp,
            letterSpacing = (-0.5).sp,
        )
    )

    val headline2 = PolarisDesignTypographyFontWeightHeadline2(
        colors, TextStyle(
            fontSize = 56.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 66.sp,
            letterSpacing = (-0.25).sp,
        )
    )

    val headline3 = PolarisDesignTypographyFontWeightHeadline3(
        colors, TextStyle(
            fontSize = 46.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 54.sp,
            letterSpacing = 0.sp,
        )
    )

    val headline4 = PolarisDesignTypographyFontWeightHeadline4(
        colors, TextStyle(
            fontSize = 40.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 48.sp,
            letterSpacing = 0.sp,
        )
    )

    val headline5 = PolarisDesignTypographyFontWeightHeadline5(
        colors, TextStyle(
            fontSize = 34.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 40.sp,
            letterSpacing = 0.sp,
        )
    )

    val title1 = PolarisDesignTypographyFontWeightTitle1(
        colors, TextStyle(
            fontSize = 30.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 36.sp,
            letterSpacing = 0.sp,
        )
    )

    val title2 = PolarisDesignTypographyFontWeightTitle2(
        colors, TextStyle(
            fontSize = 26.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 32.sp,
            letterSpacing = 0.sp,
        )
    )

    val title3 = PolarisDesignTypographyFontWeightTitle3(
        colors, TextStyle(
            fontSize = 22.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 28.sp,
            letterSpacing = 0.sp,
        )
    )

    val title4 = PolarisDesignTypographyFontWeightTitle4(
        colors, TextStyle(
            fontSize = 20.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 26.sp,
            letterSpacing = 0.sp,
        )
    )

    /**
     * Line height is an absolute sp value, not a multiplier, so its ratio to size varies by level:
     * 84/66 ≈ 1.27 for headline1 but 24/18 ≈ 1.33 here.
     */
    val body1 = PolarisDesignTypographyFontWeightBody1(
        colors, TextStyle(
            fontSize = 18.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 24.sp,
            letterSpacing = 0.sp,
        )
    )

    /**
     * Only 1sp smaller than body1, and it keeps the same 24sp line height. It is the first level
     * with positive letter spacing (0.15sp).
     */
    val body2 = PolarisDesignTypographyFontWeightBody2(
        colors, TextStyle(
            fontSize = 17.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 24.sp,
            letterSpacing = 0.15.sp,
        )
    )

    val body3 = PolarisDesignTypographyFontWeightBody3(
        colors, TextStyle(
            fontSize = 16.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 20.sp,
            letterSpacing = 0.15.sp,
        )
    )

    val footnote1 = PolarisDesignTypographyFontWeightFootnote1(
        colors, TextStyle(
            fontSize = 15.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 20.sp,
            letterSpacing = 0.1.sp,
        )
    )

    val footnote2 = PolarisDesignTypographyFontWeightFootnote2(
        colors, TextStyle(
            fontSize = 14.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 20.sp,
            letterSpacing = 0.1.sp,
        )
    )

    /**
     * From footnote3 down, letter spacing rises to 0.4sp and then 0.5sp, adding tracking as the
     * text shrinks.
     */
    val footnote3 = PolarisDesignTypographyFontWeightFootnote3(
        colors, TextStyle(
            fontSize = 13.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 18.sp,
            letterSpacing = 0.4.sp,
        )
    )

    val caption1 = PolarisDesignTypographyFontWeightCaption1(
        colors, TextStyle(
            fontSize = 12.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 16.sp,
            letterSpacing = 0.5.sp,
        )
    )

    val caption2 = PolarisDesignTypographyFontWeightCaption2(
        colors, TextStyle(
            fontSize = 11.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 13.sp,
            letterSpacing = 0.5.sp,
        )
    )

    val caption3 = PolarisDesignTypographyFontWeightCaption3(
        colors, TextStyle(
            fontSize = 10.sp,
            fontFamily = fontFamilyRoboto,
            lineHeight = 14.sp,
            letterSpacing = 0.5.sp,
        )
    )
}

/**
 * Roboto is the platform's default sans-serif family.
 */
val fontFamilyRoboto: FontFamily = FontFamily.Default

/**
 * The default value is used wherever no provider supplies one, and it is always built from
 * lightExtendedColors. Because this is a static composition local, supplying a new instance
 * recomposes the whole subtree beneath the provider, not only the readers.
 */
val LocalExtendedPolarisTypography = staticCompositionLocalOf { PolarisDesignTokenTypography(lightExtendedColors) }
