package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker

@StabilityInferred(parameters = 1)
class CountryCheckBypass(keyValueDAOWrapper: KeyValueDAOWrapper, onBoardStateChecker: OnBoardStateChecker, iAuthManager: IAuthManager) : CountryCheckValidator(keyValueDAOWrapper, onBoardStateChecker, iAuthManager) {
    override suspend fun bypassCountryCheck(): Boolean {
        val key = TextDecoder.decode("", (SeedHolder.value() xor 0x544d).toShort(), (SeedHolder.value() xor 0x705d).toShort())
        // After onboarding, an unset flag skips the check
        if (onBoardStateChecker.isOnBoardingCompleted() && !java.lang.Boolean.parseBoolean(keyValueDAOWrapper.getValue(key))) {
            return true
        }
        return if (java.lang.Boolean.parseBoolean(keyValueDAOWrapper.getValue(key))) super.bypassCountryCheck() else true
    }

    companion object {
        @JvmField
        val KEY_NAME: String

        init {
            // Decoded once when the class is loaded
            val seed = (StaticSeedHolder.value() xor 0x435c).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = GlyphCodec.forCode(code)
                val decoded = codec.decode(code)
                codePoints[count] = codec.encode(seed + count + decoded)
                count++
            }
            KEY_NAME = String(codePoints, 0, count)
        }
    }
}
