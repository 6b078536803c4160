/*
 * Acts as a recompose callback that draws CountryOfResidenceScreen again with the captured view
 * model, navigation callback and flag values, using the composer passed to each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.cor.CountryOfResidenceViewModel

internal class CountryOfResidenceContent(
    private val `$vm`: CountryOfResidenceViewModel,
    private val `$onNavigateNext`: Function0<Unit>,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        CountryOfResidenceScreen(
            `$vm`,
            `$onNavigateNext`,
            p1,
            updateChangedFlags(`$$changed` or 1),
            `$$default`,
        )
    }
}
