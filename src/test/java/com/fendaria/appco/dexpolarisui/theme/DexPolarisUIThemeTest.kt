package com.fendaria.appco.dexpolarisui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.darkColors
import com.fendaria.appco.dexpolarisui.theme.designexport.darkExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.lightColors
import com.fendaria.appco.dexpolarisui.theme.designexport.lightExtendedColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The design-system theme hands its token sets, for the mode asked, to everything composed inside it. */
@RunWith(RobolectricTestRunner::class)
class DexPolarisUIThemeTest {

    private class Seen {
        var colors: ExtendedColors? = null
        var material: Color? = null
        var bodyText: Color? = null
        var spacing = 0f
    }

    private fun compose(darkTheme: Boolean, override: DexPolarisUIThemeInterface? = null): Seen {
        val seen = Seen()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(themeOverride = override, darkTheme = darkTheme, dynamicColor = false) {
                seen.colors = DexPolarisUITheme.colorScheme
                seen.material = MaterialTheme.colorScheme.primary
                seen.bodyText = DexPolarisUITheme.typography.body1.regular.textPrimary.color
                seen.spacing = DexPolarisUITheme.spacing.large.value
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun lightThemeProvidesTheLightTokens() {
        val seen = compose(darkTheme = false)
        assertEquals(lightExtendedColors, seen.colors)
        assertEquals(lightColors.primary, seen.material)
        assertEquals(lightExtendedColors.textPrimary, seen.bodyText)
        assertEquals(16f, seen.spacing)
    }

    @Test
    fun darkThemeProvidesTheDarkTokens() {
        val seen = compose(darkTheme = true)
        assertEquals(darkExtendedColors, seen.colors)
        assertEquals(darkColors.primary, seen.material)
        assertEquals(darkExtendedColors.textPrimary, seen.bodyText)
    }

    @Test
    fun anOverrideReplacesOnlyTheSetItGives() {
        val seen = compose(darkTheme = false, override = DefaultDexPolarisUITheme(lightExtendedColors = darkExtendedColors))
        assertEquals(darkExtendedColors, seen.colors)
        assertEquals(lightColors.primary, seen.material)
    }
}
