/*
 * Returns its three arguments unchanged as a Triple, in argument order, so callers invoke an
 * instance directly like a function.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

class QuietModesCollector() {
    suspend operator fun invoke(
        quietModesList: List<Any>,
        alertProfileType: AlertProfileType,
        settings: QuietModesSettings
    ): Triple<List<Any>, AlertProfileType, QuietModesSettings> {
        return Triple(quietModesList, alertProfileType, settings)
    }
}
