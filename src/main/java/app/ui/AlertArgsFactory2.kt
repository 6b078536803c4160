/*
 * Builds an AlertProfileArgs8 from a Bundle. fromBundle and dispatch both pass an integer id to
 * dispatchWithTag, whose when picks a case from the remainder of that id against a value computed
 * at run time. Only case 1 does any work: it reads a boolean flag and an AlertProfileType from the
 * bundle, each under a key built at run time, and wraps both in AlertProfileArgs8.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

object AlertArgsFactory2 {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertProfileArgs8 = dispatchWithTag(318397, bundle) as AlertProfileArgs8

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchWithTag(id, *args)

    // Every member is routed through here; the case is the id modulo a runtime-derived divisor.
    private fun dispatchWithTag(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor SeedProvider4.nextInt3())) {
            1 -> {
                val bundle = args[0] as Bundle
                // Setting the class loader before any read lets the bundle unparcel values of app
                // classes such as AlertProfileType.
                bundle.classLoader = AlertProfileArgs8::class.java.classLoader
                val flagKey = StringDecoderB.decodeWindowed("", (BundleKeySeed.value() xor 0xca8).toShort(), (BundleKeySeed.value() xor 0xfc1).toShort())
                // A missing flag key yields false rather than an error.
                val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else false
                val key = StringDecoder6.decryptString("", (MaskSeed.value() xor -0x7fbd).toShort())
                // A missing key falls back to AlertProfileType.PRIMARY. A present key holding null
                // throws IllegalArgumentException. If AlertProfileType were neither Parcelable nor
                // Serializable, the code would throw UnsupportedOperationException instead.
                val alertProfileType = if (bundle.containsKey(key)) (if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) bundle.get(key) as AlertProfileType? ?: throw IllegalArgumentException(StringDecoder12.decodeString("", (OffsetSeed.value() xor 0x2d3b).toShort(), (OffsetSeed.value() xor 0x6591).toShort())) else throw UnsupportedOperationException(AlertProfileType::class.java.name + StringDecoderC.decodeString("", (BundleKeySeed.value() xor 0x2355).toShort(), (BundleKeySeed.value() xor 0x787b).toShort()))) else AlertProfileType.PRIMARY
                AlertProfileArgs8(flag, alertProfileType)
            }
            else -> null

        }
    }

}
