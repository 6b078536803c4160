/*
 * Reads a stored time-interval name from the view model's key-value wrapper, using a decoded
 * fallback when the lookup is null, and posts it as the trend time scale.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

class TrendIntervalLoader(private val model: TrendGraphLandscapeViewModel) {

    suspend fun load() {
        var rawValue = model.keyValueDAOWrapper.getValue(ShortPairDecoder.decode("", (MersenneTwister.nextInt() xor 0x0892).toShort(), (MersenneTwister.nextInt() xor 0x7023).toShort()))?: run { BoundServiceConnection.decode("", (SeedProviderB.getSeed() xor 0x1297).toShort(),) }
        // valueOf throws IllegalArgumentException if the stored text matches no enum constant.
        val timeInterval = TrendGraphTimeInterval.valueOf(rawValue)
        // postValue allows calling from a background coroutine, and observers receive the value
        // later on the main thread.
        model.trendTimeScaleMutableLiveData.postValue(timeInterval)
    }
}
