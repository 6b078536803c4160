/*
 * A suspend function object that loads GCS settings, but only when the GCS helper reports itself
 * initialized. It reads the persisted access token from the injected auth manager and passes it to
 * the helper with a new settings callback. The coroutine scope it receives is not used.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.GCSHelper

import kotlinx.coroutines.CoroutineScope

class GcsInitializer(private val helper: GCSHelper) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When GCS is not initialized, the call returns without loading anything.
        if (helper.isGCSInitialized()) {
            // The decoded values are not used
            val seed = SeedRandom.nextInt()
            BoundServiceConnection.decode("", ((seed and 6141) or (seed.inv() and 6141.inv())).toShort())
            val seed2 = PcgRandom.getSeedInt()
            StringDecoder4.decode("", ((seed2 or 0x4123) and (seed2.inv() or 16675.inv())).toShort())
            val accessToken = (InjectedValues.get(IAuthManager::class) as IAuthManager).persistedAccessToken()
            // The callback gets the same helper and null as its second argument.
            helper.loadGcsSettings(accessToken, GcsSettingsCallback(helper, null))
        }
    }
}
