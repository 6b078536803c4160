/*
 * Defines top-level Compose Color constants: a palette grouped by hue with numbered steps, then
 * two sets of role colours prefixed md_theme_light_ and md_theme_dark_. Several light-set values
 * reference palette vals, so editing DexGray800, DexGray500, DexGray0 or DexGreen500 also changes
 * those light roles. The dark set uses only hex literals, so palette edits never reach it. Every
 * entry is an immutable top-level val.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * Color reads the value as 0xAARRGGBB, so the 00 alpha byte makes this fully transparent even
 * though its RGB is white. The literal fits in an Int and uses the Int overload; the FF-alpha
 * literals below exceed Int range and use the Long overload with the same layout.
 */
val Transparent = Color(0x00FFFFFF)

/**
 * In the DexGray ramp a higher step is darker: 1000 is opaque black, 0 is opaque white, and each
 * step between is lighter than the one above it, for example 800 is 1A1E23 and 500 is 5E6D7E.
 */
val DexGray1000 = Color(0xFF000000)

val DexGray900 = Color(0xFF0F1214)

val DexGray850 = Color(0xFF161A1D)

val DexGray800 = Color(0xFF1A1E23)

val DexGray750 = Color(0xFF23282F)

val DexGray700 = Color(0xFF293038)

val DexGray650 = Color(0xFF343C46)

val DexGray600 = Color(0xFF3F4955)

val DexGray500 = Color(0xFF5E6D7E)

val DexGray400 = Color(0xFF848E9B)

val DexGray350 = Color(0xFFB8BABC)

val DexGray300 = Color(0xFFCECDCC)

val DexGray250 = Color(0xFFDCDBDA)

val DexGray200 = Color(0xFFEEEDED)

val DexGray150 = Color(0xFFF5F5F5)

val DexGray100 = Color(0xFFFAFAFA)

val DexGray0 = Color(0xFFFFFFFF)

/**
 * SteloTan1000 and SteloTan0 hold the same values as DexGray1000 and DexGray0, but they are
 * separate literals, so changing one ramp leaves the other as it is.
 */
val SteloTan1000 = Color(0xFF000000)

val SteloTan900 = Color(0xFF21201E)

val SteloTan750 = Color(0xFF53514B)

val SteloTan700 = Color(0xFF6A665C)

val SteloTan500 = Color(0xFFC5BAA0)

val SteloTan400 = Color(0xFFE5E0D4)

val SteloTan300 = Color(0xFFF5F4EA)

val SteloTan200 = Color(0xFFF1F0EB)

val SteloTan100 = Color(0xFFF8F8F5)

val SteloTan0 = Color(0xFFFFFFFF)

val DexGreen500 = Color(0xFF137D00)

val DexGreen400 = Color(0xFF32AD10)

val DexGreen300 = Color(0xFF65DD46)

val DexGreen200 = Color(0xFFBCEDAF)

val DexGreen100 = Color(0xFFF4FCF2)

val DexYellow400 = Color(0xFFFFCC3D)

val DexYellow300 = Color(0xFFFFD04D)

val DexYellow900 = Color(0xFF332E06)

val DexApricot300 = Color(0xFFFDD3B7)

val DexOrange600 = Color(0xFFBE4D18)

val DexOrange500 = Color(0xFFE86E36)

val DexOrange400 = Color(0xFFE67541)

val DexOrange300 = Color(0xFFFE634B)

val DexRed900 = Color(0xFF330C0A)

val DexRed700 = Color(0xFFA60006)

val DexRed600 = Color(0xFFAA090F)

val DexRed500 = Color(0xFFD5272F)

val DexRed400 = Color(0xFFF73D45)

val DexRed300 = Color(0xFFF84A51)

val DexRed200 = Color(0xFFEF6267)

val DexRed100 = Color(0xFFF67378)

val DexPurple500 = Color(0xFF620C6E)

val DexPurple400 = Color(0xFFC183D3)

val DexPurple300 = Color(0xFFC183D3)

val DexPurple200 = Color(0xFFBE7AFD)

val DexTeal500 = Color(0xFF017B85)

val DexTeal400 = Color(0xFF2DAAB4)

val DexMarine500 = Color(0xFF005C9C)

val DexMarine400 = Color(0xFF62A0CC)

val DexMarine300 = Color(0xFFB9CFDF)

val SteloPlum800 = Color(0xFF412636)

val SteloPlum600 = Color(0xFF6E373C)

val SteloPlum200 = Color(0xFFFFAB7B)

val SteloFern1000 = Color(0xFF015651)

val WatchYellow400 = Color(0xFFFFE620)

val WatchRed400 = Color(0xFFFF3B30)

val SteloPlaceholder = Color(0xFFFF1AF5)

val ShouldBeDefinedVerySoon = Color(0xFFC439B1)

/**
 * This entry aliases a palette val rather than copying its hex, so it follows any edit to
 * DexGray800.
 */
val md_theme_light_primary = DexGray800

val md_theme_light_onPrimary = DexGray0

/**
 * Lowercase hex means the same as uppercase. BABCBD also appears as
 * md_theme_dark_onPrimaryContainer, in the same way that 151, 159 and 167 reappear as the dark
 * on-container colours. Each is its own literal, so both must be edited to keep them equal.
 */
val md_theme_light_primaryContainer = Color(0xffbabcbd)

val md_theme_light_onPrimaryContainer = Color(0xff080a0c)

val md_theme_light_secondary = DexGray500

val md_theme_light_onSecondary = DexGray0

val md_theme_light_secondaryContainer = Color(0xffcfd3d8)

val md_theme_light_onSecondaryContainer = Color(0xff313e4e)

val md_theme_light_tertiary = DexGreen500

val md_theme_light_onTertiary = DexGray0

val md_theme_light_tertiaryContainer = Color(0xffb8d8b3)

val md_theme_light_onTertiaryContainer = Color(0xff064d00)

val md_theme_light_error = Color(0xffba1a1a)

val md_theme_light_onError = DexGray0

val md_theme_light_errorContainer = Color(0xffffdad6)

val md_theme_light_onErrorContainer = Color(0xff410002)

val md_theme_light_outline = Color(0xff73777f)

val md_theme_light_background = Color(0xfffcfcff)

val md_theme_light_onBackground = Color(0xff1a1c1e)

val md_theme_light_surface = DexGray0

val md_theme_light_onSurface = Color(0xff1a1c1e)

val md_theme_light_surfaceVariant = Color(0xffdee3eb)

val md_theme_light_onSurfaceVariant = Color(0xff42474e)

val md_theme_light_inverseSurface = Color(0xff2f3033)

val md_theme_light_inverseOnSurface = Color(0xfff1f0f4)

val md_theme_light_inversePrimary = Color(0xff8d8f91)

val md_theme_light_surfaceTint = Color(0xff00629f)

val md_theme_light_outlineVariant = Color(0xffc2c7cf)

val md_theme_light_scrim = Color(0xff000000)

/**
 * 8D8F91 equals md_theme_light_inversePrimary, and dark background 1A1C1E equals light
 * onBackground and onSurface. These matches hold only because the literals are identical.
 */
val md_theme_dark_primary = Color(0xff8d8f91)

val md_theme_dark_onPrimary = Color(0xff0f1215)

val md_theme_dark_primaryContainer = Color(0xff13161a)

val md_theme_dark_onPrimaryContainer = Color(0xffbabcbd)

val md_theme_dark_secondary = Color(0xffafb6bf)

val md_theme_dark_onSecondary = Color(0xff425061)

val md_theme_dark_secondaryContainer = Color(0xff4c5a6b)

val md_theme_dark_onSecondaryContainer = Color(0xffcfd3d8)

val md_theme_dark_tertiary = Color(0xff89be80)

val md_theme_dark_onTertiary = Color(0xff0b6000)

val md_theme_dark_tertiaryContainer = Color(0xff0e6a00)

val md_theme_dark_onTertiaryContainer = Color(0xffb8d8b3)

val md_theme_dark_error = Color(0xffffb4ab)

val md_theme_dark_onError = Color(0xff690005)

val md_theme_dark_errorContainer = Color(0xff93000a)

val md_theme_dark_onErrorContainer = Color(0xffffdad6)

val md_theme_dark_outline = Color(0xff8c9199)

val md_theme_dark_background = Color(0xff1a1c1e)

val md_theme_dark_onBackground = Color(0xffe2e2e6)

val md_theme_dark_surface = Color(0xff121316)

val md_theme_dark_onSurface = Color(0xffc6c6ca)

/**
 * 42474E appears in three places: here, in dark outlineVariant and in light onSurfaceVariant. Dark
 * onSurfaceVariant C2C7CF likewise equals light outlineVariant.
 */
val md_theme_dark_surfaceVariant = Color(0xff42474e)

val md_theme_dark_onSurfaceVariant = Color(0xffc2c7cf)

val md_theme_dark_inverseSurface = Color(0xffe2e2e6)

val md_theme_dark_inverseOnSurface = Color(0xff1a1c1e)

val md_theme_dark_inversePrimary = Color(0xff171a1f)

val md_theme_dark_surfaceTint = Color(0xff9acbff)

val md_theme_dark_outlineVariant = Color(0xff42474e)

/**
 * Both scrims are opaque black, the same value as DexGray1000, but they are written as literals
 * and do not follow that val.
 */
val md_theme_dark_scrim = Color(0xff000000)
