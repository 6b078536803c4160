/*
 * Defines the app's fixed colors as Compose Color constants and builds two Material 3 color
 * schemes from them. The first block is a named palette, which getAndroidColor turns into Android
 * color resource ids. The md_theme_light_* and md_theme_dark_* values fill the role slots of
 * lightColors and darkColors. All of these are top-level vals, created once when the file's
 * properties are first used and then shared by every caller.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * Color(Long) reads the number as ARGB with alpha in the top byte, so the leading FF makes every
 * palette entry fully opaque. The grays run from DexGray0 at 0xFFFFFFFF to DexGray1000 at
 * 0xFF000000.
 */
val DexApricot300 = Color(0xFFFDD3B7)
val DexGray0 = Color(0xFFFFFFFF)
val DexGray100 = Color(0xFFFAFAFA)
val DexGray150 = Color(0xFFF5F5F5)
val DexGray200 = Color(0xFFEEEDED)
val DexGray250 = Color(0xFFDCDBDA)
val DexGray300 = Color(0xFFCECDCC)
val DexGray350 = Color(0xFFB8BABC)
val DexGray400 = Color(0xFF848E9B)
val DexGray500 = Color(0xFF5E6D7E)
val DexGray600 = Color(0xFF3F4955)
val DexGray650 = Color(0xFF343C46)
val DexGray700 = Color(0xFF293038)
val DexGray750 = Color(0xFF23282F)
val DexGray800 = Color(0xFF1A1E23)
val DexGray850 = Color(0xFF161A1D)
val DexGray900 = Color(0xFF0F1214)
val DexGray1000 = Color(0xFF000000)
val DexGreen100 = Color(0xFFF4FCF2)
val DexGreen200 = Color(0xFFBCEDAF)
val DexGreen300 = Color(0xFF65DD46)
val DexGreen400 = Color(0xFF30AB0D)
val DexGreen500 = Color(0xFF137D00)
val DexGreen900 = Color(0xFF133509)
val DexMarine300 = Color(0xFFB9CFDF)
val DexMarine400 = Color(0xFF62A0CC)
val DexMarine500 = Color(0xFF005C9C)
val DexOrange300 = Color(0xFFFE634B)
val DexOrange400 = Color(0xFFE67541)
val DexOrange500 = Color(0xFFE86E36)
val DexOrange600 = Color(0xFFBE4D18)
val DexPurple200 = Color(0xFFBE7AFD)
val DexPurple300 = Color(0xFFD3AADF)
val DexPurple400 = Color(0xFFC183D3)
val DexPurple500 = Color(0xFF620C6E)
val DexRed100 = Color(0xFFF67378)
val DexRed200 = Color(0xFFEF6267)
val DexRed300 = Color(0xFFF84A51)
val DexRed400 = Color(0xFFF73D45)
val DexRed500 = Color(0xFFD5272F)
val DexRed600 = Color(0xFFAA090F)
val DexRed700 = Color(0xFFA60006)
val DexRed900 = Color(0xFF330C0A)
val DexTeal400 = Color(0xFF2DAAB4)
val DexTeal500 = Color(0xFF017B85)
val DexYellow300 = Color(0xFFFFD04D)
val DexYellow400 = Color(0xFFFFCC3D)
val DexYellow900 = Color(0xFF332E06)
/**
 * getAndroidColor falls back to this color's resource for any value it has no branch for. When
 * this color appears on screen, it can mean a color that has no mapping rather than a chosen
 * design value.
 */
val ShouldBeDefinedVerySoon = Color(0xFFC439B1)

// Watch colors
val WatchRed400 = Color(0xFFFF3B30)
val WatchYellow400 = Color(0xFFFFE620)

/**
 * The alpha byte is 00, so this is fully transparent whatever its RGB bytes hold. getAndroidColor
 * compares the full value, so a transparent color with different RGB bytes does not match this
 * entry.
 */
val Transparent = Color(0x00FFFFFF)
/**
 * Several light roles repeat palette values exactly. Primary equals DexGray800, secondary equals
 * DexGray500, tertiary equals DexGreen500, surface equals DexGray0 and scrim equals DexGray1000.
 * Because of this, getAndroidColor maps these roles to those palette resources. Role values found
 * nowhere in the palette, such as error 0xFFBA1A1A, get the fallback resource instead.
 */
val md_theme_light_primary = Color(0xFF1A1E23)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFBABCBD)
val md_theme_light_onPrimaryContainer = Color(0xFF080A0C)
val md_theme_light_secondary = Color(0xFF5E6D7E)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFCFD3D8)
val md_theme_light_onSecondaryContainer = Color(0xFF313E4E)
val md_theme_light_tertiary = Color(0xFF137D00)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFB8D8B3)
val md_theme_light_onTertiaryContainer = Color(0xFF064D00)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_outline = Color(0xFF73777F)
val md_theme_light_background = Color(0xFFFCFCFF)
val md_theme_light_onBackground = Color(0xFF1A1C1E)
val md_theme_light_surface = Color(0xFFFFFFFF)
val md_theme_light_onSurface = Color(0xFF1A1C1E)
val md_theme_light_surfaceVariant = Color(0xFFDEE3EB)
val md_theme_light_onSurfaceVariant = Color(0xFF42474E)
val md_theme_light_inverseSurface = Color(0xFF2F3033)
val md_theme_light_inverseOnSurface = Color(0xFFF1F0F4)
val md_theme_light_inversePrimary = Color(0xFF8D8F91)
val md_theme_light_surfaceTint = Color(0xFF00629F)
val md_theme_light_outlineVariant = Color(0xFFC2C7CF)
val md_theme_light_scrim = Color(0xFF000000)
/**
 * The dark roles partly mirror the light ones. dark primary (0xFF8D8F91) is light inversePrimary,
 * dark background (0xFF1A1C1E) is light onBackground, and dark onPrimaryContainer is light
 * primaryContainer. When you change one side, check its partner.
 */
val md_theme_dark_primary = Color(0xFF8D8F91)
val md_theme_dark_onPrimary = Color(0xFF0F1215)
val md_theme_dark_primaryContainer = Color(0xFF13161A)
val md_theme_dark_onPrimaryContainer = Color(0xFFBABCBD)
val md_theme_dark_secondary = Color(0xFFAFB6BF)
val md_theme_dark_onSecondary = Color(0xFF425061)
val md_theme_dark_secondaryContainer = Color(0xFF4C5A6B)
val md_theme_dark_onSecondaryContainer = Color(0xFFCFD3D8)
val md_theme_dark_tertiary = Color(0xFF89BE80)
val md_theme_dark_onTertiary = Color(0xFF0B6000)
val md_theme_dark_tertiaryContainer = Color(0xFF0E6A00)
val md_theme_dark_onTertiaryContainer = Color(0xFFB8D8B3)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_outline = Color(0xFF8C9199)
val md_theme_dark_background = Color(0xFF1A1C1E)
val md_theme_dark_onBackground = Color(0xFFE2E2E6)
val md_theme_dark_surface = Color(0xFF121316)
val md_theme_dark_onSurface = Color(0xFFC6C6CA)
val md_theme_dark_surfaceVariant = Color(0xFF42474E)
val md_theme_dark_onSurfaceVariant = Color(0xFFC2C7CF)
val md_theme_dark_inverseSurface = Color(0xFFE2E2E6)
val md_theme_dark_inverseOnSurface = Color(0xFF1A1C1E)
val md_theme_dark_inversePrimary = Color(0xFF171A1F)
val md_theme_dark_surfaceTint = Color(0xFF9ACBFF)
val md_theme_dark_outlineVariant = Color(0xFF42474E)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * Top-level properties in one file are initialized in the order they appear. These role vals must
 * stay above this call, or it would read them before they are set. The 29 roles listed here are
 * passed explicitly, and any role the library accepts that is not listed keeps that library's
 * default.
 */
val lightColors = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    primaryContainer = md_theme_light_primaryContainer,
    onPrimaryContainer = md_theme_light_onPrimaryContainer,
    secondary = md_theme_light_secondary,
    onSecondary = md_theme_light_onSecondary,
    secondaryContainer = md_theme_light_secondaryContainer,
    onSecondaryContainer = md_theme_light_onSecondaryContainer,
    tertiary = md_theme_light_tertiary,
    onTertiary = md_theme_light_onTertiary,
    tertiaryContainer = md_theme_light_tertiaryContainer,
    onTertiaryContainer = md_theme_light_onTertiaryContainer,
    error = md_theme_light_error,
    onError = md_theme_light_onError,
    errorContainer = md_theme_light_errorContainer,
    onErrorContainer = md_theme_light_onErrorContainer,
    outline = md_theme_light_outline,
    background = md_theme_light_background,
    onBackground = md_theme_light_onBackground,
    surface = md_theme_light_surface,
    onSurface = md_theme_light_onSurface,
    surfaceVariant = md_theme_light_surfaceVariant,
    onSurfaceVariant = md_theme_light_onSurfaceVariant,
    inverseSurface = md_theme_light_inverseSurface,
    inverseOnSurface = md_theme_light_inverseOnSurface,
    inversePrimary = md_theme_light_inversePrimary,
    surfaceTint = md_theme_light_surfaceTint,
    outlineVariant = md_theme_light_outlineVariant,
    scrim = md_theme_light_scrim,
)

/**
 * Same construction as lightColors with the dark role values. It follows the same rule that the
 * md_theme_dark_* vals are declared above it.
 */
val darkColors = darkColorScheme(
    primary = md_theme_dark_primary,
    onPrimary = md_theme_dark_onPrimary,
    primaryContainer = md_theme_dark_primaryContainer,
    onPrimaryContainer = md_theme_dark_onPrimaryContainer,
    secondary = md_theme_dark_secondary,
    onSecondary = md_theme_dark_onSecondary,
    secondaryContainer = md_theme_dark_secondaryContainer,
    onSecondaryContainer = md_theme_dark_onSecondaryContainer,
    tertiary = md_theme_dark_tertiary,
    onTertiary = md_theme_dark_onTertiary,
    tertiaryContainer = md_theme_dark_tertiaryContainer,
    onTertiaryContainer = md_theme_dark_onTertiaryContainer,
    error = md_theme_dark_error,
    onError = md_theme_dark_onError,
    errorContainer = md_theme_dark_errorContainer,
    onErrorContainer = md_theme_dark_onErrorContainer,
    outline = md_theme_dark_outline,
    background = md_theme_dark_background,
    onBackground = md_theme_dark_onBackground,
    surface = md_theme_dark_surface,
    onSurface = md_theme_dark_onSurface,
    surfaceVariant = md_theme_dark_surfaceVariant,
    onSurfaceVariant = md_theme_dark_onSurfaceVariant,
    inverseSurface = md_theme_dark_inverseSurface,
    inverseOnSurface = md_theme_dark_inverseOnSurface,
    inversePrimary = md_theme_dark_inversePrimary,
    surfaceTint = md_theme_dark_surfaceTint,
    outlineVariant = md_theme_dark_outlineVariant,
    scrim = md_theme_dark_scrim,
)
