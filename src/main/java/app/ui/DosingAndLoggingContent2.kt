/*
 * Wraps the dosing-and-logging screen content, shown inside the DexPolarisUI theme, as a
 * two-argument function that callers invoke with a Composer and change flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingFragment

class DosingAndLoggingContent2(
    val fragment: DosingAndLoggingFragment
) : Function2<Composer, Int, Unit> {
    // A compiled composable lambda takes the Composer and the change flags as plain arguments
    private val content: @Composable () -> Unit = {
        DexPolarisUITheme { DosingAndLoggingContent(fragment) }
    }

    /**
     * Passes the caller's Composer and change flags to the themed content unchanged, relying on
     * the calling convention noted above the content field.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Composer, state: Int) {
        (content as (Composer, Int) -> Unit)(it, state)
    }
}
