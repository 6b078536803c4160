/*
 * When invoked with a Composer, re-runs PenSettingsUi.Content with the captured arguments. It
 * passes declination, with bit 0 set, through updateChangedFlags as the changed flags, and passes
 * fl last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContent9(private val accessibilityService: ItemInfo, private val permissionGranted: Boolean, private val azimuth: Boolean, private val declination: Int, private val fl: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        PenSettingsUi.Content(accessibilityService, permissionGranted, azimuth, composer, updateChangedFlags(declination or 1), fl)
    }
}
