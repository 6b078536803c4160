/*
 * Composable singleton body that calls AlertContent.show unless Compose reports that it can skip.
 * On each composition it passes a remembered display config and newly created callback, icon and
 * marker objects. Its static helpers have empty bodies and take no action.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

object AlertSoundSettingsContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AlertContent.show(
                displayOnce = rememberUpdatedState(DisplayConfigHolder3(), composer, 8),
                onAlertClicked = SupplierFunction4(),
                onAlertSettingsClicked = AlertSoundMapper(),
                alertIcons = ProviderLambda2(),
                bulletMarkers = DefaultValueFunction4(),
                composer,
                28080
            )
        }
    }

    @JvmStatic
    fun onSoundSettingChanged(setting: AlertSoundSetting) {
    }

    @JvmStatic
    fun noOp1() {
    }

    @JvmStatic
    fun noOp2() {
    }

    @JvmStatic
    fun noOp3() {
    }
}
