/*
 * Maps a Compose Color to the id of an Android color resource, for code that needs a resource id
 * rather than a Compose value. The match compares color values, not constant names. Any Color
 * whose value equals a palette entry from designexport resolves to that entry's resource, and
 * every other value resolves to R.color.ShouldBeDefinedVerySoon.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.designexport.*

fun getAndroidColor(color: Color): Int {
    // Each branch tests the argument for equality against the constant, top to bottom. For
    // example, md_theme_light_primary (0xFF1A1E23) has the same value as DexGray800, so it returns
    // R.color.DexGray800. The result is a resource id, so callers must still resolve it against
    // resources to get the actual color.
    return when (color) {
        DexApricot300 -> R.color.DexApricot300
        DexGray0 -> R.color.DexGray0
        DexGray100 -> R.color.DexGray100
        DexGray150 -> R.color.DexGray150
        DexGray200 -> R.color.DexGray200
        DexGray250 -> R.color.DexGray250
        DexGray300 -> R.color.DexGray300
        DexGray350 -> R.color.DexGray350
        DexGray400 -> R.color.DexGray400
        DexGray500 -> R.color.DexGray500
        DexGray600 -> R.color.DexGray600
        DexGray650 -> R.color.DexGray650
        DexGray700 -> R.color.DexGray700
        DexGray750 -> R.color.DexGray750
        DexGray800 -> R.color.DexGray800
        DexGray850 -> R.color.DexGray850
        DexGray900 -> R.color.DexGray900
        DexGray1000 -> R.color.DexGray1000
        DexGreen100 -> R.color.DexGreen100
        DexGreen200 -> R.color.DexGreen200
        DexGreen300 -> R.color.DexGreen300
        DexGreen400 -> R.color.DexGreen400
        DexGreen500 -> R.color.DexGreen500
        DexMarine300 -> R.color.DexMarine300
        DexMarine400 -> R.color.DexMarine400
        DexMarine500 -> R.color.DexMarine500
        DexOrange400 -> R.color.DexOrange400
        DexOrange500 -> R.color.DexOrange500
        DexPurple300 -> R.color.DexPurple300
        DexPurple400 -> R.color.DexPurple400
        DexPurple500 -> R.color.DexPurple500
        DexRed100 -> R.color.DexRed100
        DexRed200 -> R.color.DexRed200
        DexRed300 -> R.color.DexRed300
        DexRed400 -> R.color.DexRed400
        DexRed500 -> R.color.DexRed500
        DexRed600 -> R.color.DexRed600
        DexRed700 -> R.color.DexRed700
        DexRed900 -> R.color.DexRed900
        DexTeal400 -> R.color.DexTeal400
        DexTeal500 -> R.color.DexTeal500
        DexYellow300 -> R.color.DexYellow300
        DexYellow400 -> R.color.DexYellow400
        DexYellow900 -> R.color.DexYellow900
        // Palette entries with no branch here, such as DexGreen900, DexOrange300, DexPurple200 and
        // the Watch colors, reach the else branch below. That gives them this same resource id, so
        // a missing mapping shows up as this color instead of failing.
        ShouldBeDefinedVerySoon -> R.color.ShouldBeDefinedVerySoon
        Transparent -> R.color.Transparent
        else -> R.color.ShouldBeDefinedVerySoon
    }
}
