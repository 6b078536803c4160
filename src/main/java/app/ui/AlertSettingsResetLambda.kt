/*
 * Saves the given alert settings through the view model's user alerts repository, then records a
 * key/value entry via its DAO wrapper.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel

class AlertSettingsResetLambda(
    private val model: AlertProfileScheduleViewModel,
    private val persistence: AlertSettingsPersistence,
) : suspend () -> Unit {

    /**
     * The insert runs only after setUserAlertSettings returns; if the save throws, the insert is
     * skipped and the exception propagates.
     */
    override suspend fun invoke() {
        val userAlertsRepository = model.userAlertsRepository
        userAlertsRepository.setUserAlertSettings(persistence)
        insertKeyValue()
    }

    // Stores a key/value entry once the alert settings have been saved.
    private suspend fun insertKeyValue() {
        // Key and value are produced at call time by decoders fed seed values XORed with fixed
        // constants.
        val keyValueDaoWrapper = model.keyValueDAOWrapper
        keyValueDaoWrapper.insert(
            KeyValue(
                StringDecoder.decode(
                    "",
                    (StringSeed.seed() xor 0x54b).toShort(),
                    (StringSeed.seed() xor 0x4b63).toShort()
                ),
                TextDecoder.decode(
                    "",
                    (TextSeed.seed() xor 0x35c0).toShort(),
                    (TextSeed.seed() xor 0x56e1).toShort()
                )
            )
        )
    }
}
