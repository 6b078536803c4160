/*
 * Carries two navigation arguments, an alert profile type and an enabled flag, and converts them
 * to and from a Bundle or a SavedStateHandle. The to-methods write each field under a key computed
 * at call time, choosing the Parcelable or Serializable path by checking the profile type's class.
 * The from-methods read both fields back and substitute PRIMARY and false when a key is absent.
 * They throw IllegalArgumentException when a present profile type is null, and in the
 * SavedStateHandle path also when a present flag is null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The defaults PRIMARY and false match the fallbacks that both factory methods use for a missing
 * key.
 */
@StabilityInferred(parameters = 1)
data class AlertProfileArgs7(
    val profileType: AlertProfileType = AlertProfileType.PRIMARY,
    val enabled: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key comes from a call at write time, while fromBundle looks up the literal "type"
        // key, so a change to either side must keep the two equal.
        val typeKey = u86au868u1ac6.`_᫑_6`("", (_u1acbu1acb_6.`ࡳ`() xor 0x765a).toShort())

        // The Parcelable check runs first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no type entry is written, and a reader that finds
        // no key falls back to PRIMARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(typeKey, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(typeKey, this.profileType as Serializable)
        }
        // The flag is written unconditionally, so unlike the type it is present in every Bundle
        // this method returns.
        result.putBoolean(
            _u1ad7_u1ac6.`_᫖_6`(
                "",
                (_u1acbu1acb_6.`ࡳ`() xor 0x3be2).toShort(),
                (_u1acbu1acb_6.`ࡳ`() xor 0x3dbd).toShort()
            ),
            this.enabled
        )
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val typeKey = _u1acd_3.`ࡧ`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0x37f2).toShort())

        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            // The same Parcelable-first order as in toBundle decides which cast is applied before
            // the value is set on the handle.
            result[typeKey] = this.profileType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result[typeKey] = this.profileType as Serializable
        }
        result[
            _u1acdu1abf_6.`___62`(
                "",
                (_u1ad8_6.`ࡳ`() xor 0xffffff45.toInt()).toShort(),
                (_u1ad8_6.`ࡳ`() xor 0xffff9b9d.toInt()).toShort()
            )
        ] = this.enabled
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs7 {
            var argumentProfileType: AlertProfileType
            var argumentEnabled: Boolean? = null
            // Setting the class loader before reading lets the Bundle resolve AlertProfileType
            // when restoring the stored value.
            bundle.classLoader = AlertProfileArgs7::class.java.classLoader
            if (bundle.containsKey("type")) {
                // A key that is present but maps to null throws rather than falling back to
                // PRIMARY.
                argumentProfileType = bundle.getSerializable("type") as AlertProfileType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")

            } else {
                argumentProfileType = AlertProfileType.PRIMARY
            }

            if (bundle.containsKey("enabled")) {
                // getBoolean cannot yield null, so the flag has no null-error path here, unlike in
                // fromSavedStateHandle.
                argumentEnabled = bundle.getBoolean("enabled")
            } else {
                argumentEnabled = false
            }

            return AlertProfileArgs7(
                argumentProfileType,
                argumentEnabled
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertProfileArgs7 {
            // Key string is decoded at runtime
            val typeKeySeed = (u860u873.`ࡳ`() xor 0x33ab).toShort()
            val typeKeyCodes = IntArray("".length)
            val typeKeyReader = _u1ad4u865("")
            var typeKeyLength = 0
            // Each code point from the reader is mapped through its codec to a number, shifted
            // down by three times the seed plus its position, and mapped back. With a seed of 2,
            // the character at index 1 is shifted by 7.
            while (typeKeyReader.`_᫑ᫍ᫑`()) {
                val codePoint = typeKeyReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(codePoint)
                typeKeyCodes[typeKeyLength] = codec.`_᫃᫃`(codec.`ࡣ᫃`(codePoint) - (3 * typeKeySeed + typeKeyLength))
                typeKeyLength++
            }
            val typeKey = String(typeKeyCodes, 0, typeKeyLength)

            val argumentProfileType: AlertProfileType
            if (savedStateHandle.contains(typeKey)) {
                // A type that is neither Parcelable nor Serializable is rejected with
                // UnsupportedOperationException, whose message is the class name plus the suffix
                // built by the loop below.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) && !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    val suffixMask = (_u1ad8u1ad1_6.`ࡳ`() xor 0x3ec3).toShort()
                    val suffixStep = (_u1ad8u1ad1_6.`ࡳ`() xor 0x28ca).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = _u1ad4u865("")
                    var suffixLength = 0
                    while (suffixReader.`_᫑ᫍ᫑`()) {
                        val codePoint = suffixReader.`_᫄ᫍ᫑`()
                        val codec = u864u861.`_ᪿ_6`(codePoint)
                        // Here the shift is the position times the step, XORed with the mask, so
                        // at index 0 the shift equals the mask itself.
                        suffixCodes[suffixLength] = codec.`_᫃᫃`(codec.`ࡣ᫃`(codePoint) - ((suffixLength * suffixStep) xor suffixMask.toInt()))
                        suffixLength++
                    }
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + String(suffixCodes, 0, suffixLength))
                }
                // The stored value is cast to AlertProfileType on read, and a present key holding
                // null throws.
                argumentProfileType = savedStateHandle[typeKey] ?: throw IllegalArgumentException(
                    u872u865.`ࡥ`("", (_u1ac3u865.`ࡳ`() xor 0x2abc).toShort())
                )

            } else {
                argumentProfileType = AlertProfileType.PRIMARY
            }

            // Key string is decoded at runtime
            val enabledKeySeed = (_u1ad5u1ad1_6.`ࡳ`() xor 0x1fe2).toShort()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyReader = _u1ad4u865("")
            var enabledKeyLength = 0
            // This loop adds the offset of three times the seed plus the position instead of
            // subtracting it, so with a seed of 2 the character at index 1 moves up by 7.
            while (enabledKeyReader.`_᫑ᫍ᫑`()) {
                val codePoint = enabledKeyReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(codePoint)
                enabledKeyCodes[enabledKeyLength] = codec.`_᫃᫃`(3 * enabledKeySeed + enabledKeyLength + codec.`ࡣ᫃`(codePoint))
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)

            val argumentEnabled: Boolean
            if (savedStateHandle.contains(enabledKey)) {
                // Unlike in fromBundle, a present key holding null here throws rather than
                // becoming false.
                argumentEnabled = savedStateHandle[enabledKey] ?: throw IllegalArgumentException(
                    u868.`_ᫍ_9`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0x7bec).toShort())
                )
            } else {
                argumentEnabled = false
            }

            return AlertProfileArgs7(
                argumentProfileType,
                argumentEnabled
            )
        }
    }
}
