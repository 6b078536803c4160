/*
 * Writes one setting to the settings service taken from the trend graph fragment's view model. The
 * key and the value are each produced by a decoder from seed values XORed with fixed constants.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class TrendGraphSettingsCoroutine(private val fragment: TrendGraphFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settingsService: ISettingsService = fragment.trendGraphComposeViewModel.settingsService
        // The key seed feeds the first short argument. A fresh KeySeed.value() call, XORed with a
        // different constant, feeds the second.
        val keySeed = KeySeed.value()
        val key = StringDecoder2.decode("", (keySeed xor 584).toShort(), (KeySeed.value() xor 0x5681).toShort())
        // The value decoder uses a separate salt seed and only one short argument.
        val saltSeed = SaltSeed.value()
        settingsService.setKeyValue(
            key,
            KeyedStringDecoder.decode("", (saltSeed xor 0x731b).toShort())
        )
    }
}
