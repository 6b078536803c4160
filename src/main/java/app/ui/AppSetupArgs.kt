/*
 * Carries an AppSetupState as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under a single key. The value is stored as Parcelable or Serializable,
 * depending on which interface the type implements. Each writer picks its storage path by checking
 * AppSetupState's class at runtime, and throws UnsupportedOperationException when neither
 * interface applies. The readers first require the key to be present and then require a non-null
 * value, throwing IllegalArgumentException otherwise. fromBundle builds its key with the same call
 * and constant as toBundle, so a Bundle produced here can be read back.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import java.io.Serializable

public data class AppSetupArgs(
    public val `state`: AppSetupState,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        val key = u868.`_ᫍ_9`("", (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x2f85).toShort())
        // Parcelable takes precedence when AppSetupState implements both interfaces, because this
        // branch is checked first.
        if (Parcelable::class.java.isAssignableFrom(AppSetupState::class.java)) {
            result.putParcelable(key, this.`state` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppSetupState::class.java)) {
            result.putSerializable(key, this.`state` as Serializable)
        } else {
            // Decodes the message appended to the type name
            val mask = (`_u1ac3u865`.`ࡳ`() xor 0x1211).toShort()
            val codes = IntArray("".length)
            val iterator = `_u1ad4u865`("")
            var length = 0
            while (iterator.`_᫑ᫍ᫑`()) {
                val code = iterator.`_᫄ᫍ᫑`()
                val charset = u864u861.`_ᪿ_6`(code)
                val decoded = charset.`ࡣ᫃`(code)
                // Each output code point is the mapped input plus twice the mask plus its index,
                // so at index 3 the offset is 2*mask + 3. The charset object that read the input
                // code point also converts the result.
                codes[length] = charset.`_᫃᫃`(mask + mask + length + decoded)
                length++
            }
            throw UnsupportedOperationException(AppSetupState::class.java.name + String(codes, 0, length))
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, this key comes from a separate helper that takes two masks, each
        // derived from the same source value.
        val key = `_u1ad7_u1ac6`.`_᫖_6`(
            "",
            (`_u861_2`.`ࡳ`() xor 0x590d).toShort(),
            (`_u861_2`.`ࡳ`() xor 0x301e).toShort()
        )
        if (Parcelable::class.java.isAssignableFrom(AppSetupState::class.java)) {
            result.set(key, this.`state` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppSetupState::class.java)) {
            result.set(key, this.`state` as Serializable)
        } else {
            throw UnsupportedOperationException(
                AppSetupState::class.java.name + u873_u1ac6.`_᫛_6`(
                    "",
                    (`_u1ad8_6`.`ࡳ`() xor -0x30c7).toShort(),
                    (`_u1ad8_6`.`ࡳ`() xor -0x4b5a).toShort()
                )
            )
        }
        return result
    }

    /**
     * Builds the text as a computed prefix, then the state's own string form, then a computed
     * suffix.
     */
    override fun toString(): String {
        // Decodes the prefix written before the state value
        val prefixMask = (`_u1ad5u1ad1_6`.`ࡳ`() xor 0x5c10).toShort()
        val stepMask = (`_u1ad5u1ad1_6`.`ࡳ`() xor 0x215c).toShort()
        val codes = IntArray("".length)
        val iterator = `_u1ad4u865`("")
        var length = 0
        while (iterator.`_᫑ᫍ᫑`()) {
            val code = iterator.`_᫄ᫍ᫑`()
            val charset = u864u861.`_ᪿ_6`(code)
            val decoded = charset.`ࡣ᫃`(code)
            // Each code point is shifted by (index * stepMask) xor prefixMask, so the offset
            // changes with position; at index 0 it reduces to prefixMask alone.
            codes[length] = charset.`_᫃᫃`(((length * stepMask) xor prefixMask.toInt()) + decoded)
            length++
        }
        return String(codes, 0, length) + `state` +
            `_u1ad6u1ac6`.`ࡳ`("", (`_u1ad5u1ad1_6`.`ࡳ`() xor 0x5e74).toShort())
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppSetupArgs {
            // Setting the class loader lets the Bundle unmarshal AppSetupState with the app's own
            // classes.
            bundle.setClassLoader(AppSetupArgs::class.java.classLoader)
            val __key = u868.`_ᫍ_9`("", (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x2f85).toShort())
            val `state` : AppSetupState?
            if (!bundle.containsKey(__key)) {
                // A missing key and a key holding null both raise IllegalArgumentException, but
                // each builds its message from a different call.
                throw IllegalArgumentException(`u873u1ad1u1ac6`.`_᫄_6`("", (`u860u873`.`ࡳ`() xor 0x539).toShort()))
            } else {
                if (Parcelable::class.java.isAssignableFrom(AppSetupState::class.java) ||
                                Serializable::class.java.isAssignableFrom(AppSetupState::class.java)) {
                    // Bundle.get returns the stored object untyped. Casting to a nullable type
                    // lets a stored null reach the check below instead of failing here.
                    `state` = bundle.get(__key) as AppSetupState?
                } else {
                    throw UnsupportedOperationException(
                        AppSetupState::class.java.name + u873_u1ac6.`_᫛_6`(
                            "",
                            (`_u1ad8_6`.`ࡳ`() xor -0x30c7).toShort(),
                            (`_u1ad8_6`.`ࡳ`() xor -0x4b5a).toShort()
                        )
                    )
                }
                // Rejects a null value even though the key exists, because the constructor
                // requires a non-null state.
                if (`state` == null) {
                    throw IllegalArgumentException(`u872u865`.`ࡥ`("", (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x6be8).toShort()))
                }
            }
            return AppSetupArgs(`state`)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppSetupArgs {
            // Decodes the argument key
            val keyMask = (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x50a1).toShort()
            val keyCodes = IntArray("".length)
            val keyIterator = `_u1ad4u865`("")
            var keyLength = 0
            while (keyIterator.`_᫑ᫍ᫑`()) {
                val code = keyIterator.`_᫄ᫍ᫑`()
                val charset = u864u861.`_ᪿ_6`(code)
                val decoded = charset.`ࡣ᫃`(code)
                // Here the offset is subtracted: the code point minus (3 * keyMask + index). For
                // example, index 2 removes 3*keyMask + 2.
                keyCodes[keyLength] = charset.`_᫃᫃`(decoded - (3 * keyMask + keyLength))
                keyLength++
            }
            val __key = String(keyCodes, 0, keyLength)
            val `state` : AppSetupState?
            if (!savedStateHandle.contains(__key)) {
                throw IllegalArgumentException(`u873u1ad1u1ac6`.`_᫄_6`("", (`u860u873`.`ࡳ`() xor 0x539).toShort()))
            } else {
                if (Parcelable::class.java.isAssignableFrom(AppSetupState::class.java) ||
                                Serializable::class.java.isAssignableFrom(AppSetupState::class.java)) {
                    `state` = savedStateHandle.get<AppSetupState?>(__key)
                } else {
                    // Decodes the message appended to the type name
                    val typeMask = (`_u1acbu1acb_6`.`ࡳ`() xor 0x6ca7).toShort()
                    val stepMask = (`_u1acbu1acb_6`.`ࡳ`() xor 0x32fc).toShort()
                    val codes = IntArray("".length)
                    val iterator = `_u1ad4u865`("")
                    var length = 0
                    while (iterator.`_᫑ᫍ᫑`()) {
                        val code = iterator.`_᫄ᫍ᫑`()
                        val charset = u864u861.`_ᪿ_6`(code)
                        val decoded = charset.`ࡣ᫃`(code)
                        // Subtracts (index * stepMask) xor typeMask, the subtractive counterpart
                        // of toString's shift; at index 0 the amount subtracted is typeMask alone.
                        codes[length] = charset.`_᫃᫃`(decoded - ((length * stepMask) xor typeMask.toInt()))
                        length++
                    }
                    throw UnsupportedOperationException(AppSetupState::class.java.name + String(codes, 0, length))
                }
                if (`state` == null) {
                    throw IllegalArgumentException(`u872u865`.`ࡥ`("", (`_u1ad2u1ad1_6`.`ࡳ`() xor 0x6be8).toShort()))
                }
            }
            return AppSetupArgs(`state`)
        }
    }
}
