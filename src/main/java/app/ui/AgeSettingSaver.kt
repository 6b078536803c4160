/*
 * Writes, under the key given at construction, the string that EventScreens2.decode returns for
 * two seed-derived values, computing it afresh on each save call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository

class AgeSettingSaver(
    private val repository: AgeRepository,
    private val key: Int,
) {
    fun save() {
        repository.settingsService.setKeyValue(
            key,
            EventScreens2.decode("", (MersenneTwister.seed() xor 0x2393).toShort(), (MersenneTwister.seed() xor 0x530a).toShort())
        )
    }
}
