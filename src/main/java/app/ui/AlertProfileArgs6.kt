package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

/**
 * The alert settings screen's argument: the alert profile it shows, as the alert profile actions hand it on
 * ([AlertProfileTypeDirections]); the settings screen opens it with none, for the primary profile.
 */
data class AlertProfileArgs6(val level: AlertProfileType = AlertProfileType.PRIMARY) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AlertProfileArgs6 {
            bundle.setClassLoader(AlertProfileArgs6::class.java.classLoader)
            val key = StringDecoder.decode("", (CharShiftSeed.value() xor 0x2b98).toShort())
            return AlertProfileArgs6(bundle.get(key) as AlertProfileType? ?: AlertProfileType.PRIMARY)
        }
    }
}
