/*
 * Carries a navigation destination's arguments: one required AlertSoundSetting plus an AlertTypes
 * and an AlertProfileType that fall back to NotSet and PRIMARY. The companion's fromBundle and
 * fromSavedStateHandle rebuild an instance from a Bundle or a SavedStateHandle, and toBundle and
 * toSavedStateHandle write one out, so a round trip works only while writer and reader agree on
 * the three keys. Most keys and several error texts are built at run time, some by inline loops
 * whose per-character offset depends on position. Readers check alertTypes, then setting, then
 * type, and throw on the first bad one.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import java.io.Serializable

/**
 * Immutable argument holder in which only setting lacks a default, so code building it directly
 * must supply an AlertSoundSetting, while the other two take the same defaults the readers use
 * when a key is absent.
 */
data class AlertSettingArgs(
    val setting: AlertSoundSetting,
    val alertTypes: AlertTypes = AlertTypes.NotSet,
    val type: AlertProfileType = AlertProfileType.PRIMARY
): NavArgs {


    companion object {
        /**
         * Reads the arguments from a Bundle. alertTypes and type are optional and become NotSet
         * and PRIMARY when their keys are absent. A present key holding null throws
         * IllegalArgumentException, and so does a missing setting. Each value is fetched with
         * getParcelable and cast, so it must have been stored as a Parcelable, as toBundle does
         * whenever the class implements Parcelable.
         */
        @JvmStatic
            fun fromBundle(bundle: Bundle): AlertSettingArgs {
                // Sets the loader before any getParcelable call so that unparcelling can resolve
                // the app's own Parcelable classes.
                bundle.setClassLoader(AlertSettingArgs::class.java.getClassLoader());
                var alertTypes: AlertTypes;
                // An absent key is not an error here; only a key that is present with a null value
                // is.
                if (bundle.containsKey("alertTypes")) {
                    alertTypes = bundle.getParcelable<Parcelable>("alertTypes") as AlertTypes;
                    if (alertTypes == null) {
                        throw IllegalArgumentException("Argument \"alertTypes\" is marked as non-null but was passed a null value.")
                    }
                                                            } else {
                    alertTypes = AlertTypes.NotSet
                }
                // setting is the one required argument, so a missing key throws instead of taking
                // a default.
                if (!bundle.containsKey("setting")) {
                    throw IllegalArgumentException("Required argument \"setting\" is missing and does not have an android:defaultValue");
                } else {
                    val setting: AlertSoundSetting;
                    setting = bundle.getParcelable<Parcelable>("setting") as AlertSoundSetting;
                    if (setting == null) {
                        throw IllegalArgumentException("Argument \"setting\" is marked as non-null but was passed a null value.")
                    } else {
                        val type: AlertProfileType;
                        // Reached only after alertTypes and setting have passed, so a bad type is
                        // reported only when the other two are valid.
                        if (bundle.containsKey("type")) {
                            type = bundle.getParcelable<Parcelable>("type") as AlertProfileType;
                            if (type == null) {
                                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            type = AlertProfileType.PRIMARY;
                        }

                        // Arguments go in the constructor's order: setting, alertTypes, type.
                        return AlertSettingArgs(setting, alertTypes, type);
                    }
                }
            }

        /**
         * Same contract as fromBundle, but for a SavedStateHandle: optional alertTypes and type
         * default to NotSet and PRIMARY, and a missing setting or any present null throws
         * IllegalArgumentException. Before each read it also checks that the argument's class is
         * Parcelable or Serializable, the only kinds this class stores, and throws
         * UnsupportedOperationException otherwise.
         */
        @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertSettingArgs {
                // Decodes the key of the alert types argument.
                val alertTypesKeyShift = (u860u873.`ࡳ`() xor 0x6bb9).toShort();
                val alertTypesKeyCodes = IntArray("".length);
                val alertTypesKeyReader = _u1ad4u865("");
                var alertTypesKeyLength = 0;
                // Each pass takes the next code until the reader reports none left and subtracts
                // twice the shift plus the position. With shift s, the character at index 2 is
                // lowered by 2s + 2. alertTypesKeyLength serves as both write index and final
                // length.
                while (alertTypesKeyReader.`_᫑ᫍ᫑`()) {
                    val code = alertTypesKeyReader.`_᫄ᫍ᫑`();
                    val glyph = u864u861.`_ᪿ_6`(code);
                    alertTypesKeyCodes[alertTypesKeyLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) - (alertTypesKeyShift + alertTypesKeyShift + alertTypesKeyLength));
                    alertTypesKeyLength++;
                }
                // Only the first alertTypesKeyLength entries form the key.
                val alertTypesKey = String(alertTypesKeyCodes, 0, alertTypesKeyLength);
                // Built once and appended to the class name in all three
                // UnsupportedOperationException messages of this method.
                val unsupportedTypeSuffix = _u1acau868u1ac6.`_᫋_6`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x6e6a).toShort());
                var alertTypes: AlertTypes?;
                if (savedStateHandle.contains(alertTypesKey)) {
                    // The class check runs before the lookup, so a type that is neither Parcelable
                    // nor Serializable is refused even if the key holds a value.
                    if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)
                            && !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                        throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedTypeSuffix);
                    }
                    alertTypes = savedStateHandle.get<AlertTypes>(alertTypesKey);
                    // A present key mapped to null is rejected, unlike an absent key, which falls
                    // back to NotSet.
                    if (alertTypes == null) {
                        // Decodes the message for a null alert types value.
                        val nullMessageBase = (_u1ad5u1ad1_6.`ࡳ`() xor 0x7a38).toShort();
                        val nullMessageStep = (_u1ad5u1ad1_6.`ࡳ`() xor 0x757).toShort();
                        val nullMessageCodes = IntArray("".length);
                        val nullMessageReader = _u1ad4u865("");
                        var nullMessageLength = 0;
                        while (nullMessageReader.`_᫑ᫍ᫑`()) {
                            val code = nullMessageReader.`_᫄ᫍ᫑`();
                            val glyph = u864u861.`_ᪿ_6`(code);
                            // The offset is the base XORed with position times step, so index 0
                            // uses the base alone and index 3 uses base xor 3 * step.
                            val offset = nullMessageBase.toInt() xor (nullMessageLength * nullMessageStep);
                            nullMessageCodes[nullMessageLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) - offset);
                            nullMessageLength++;
                        }
                        throw IllegalArgumentException(String(nullMessageCodes, 0, nullMessageLength));
                    }
                                                           } else {
                    alertTypes = AlertTypes.NotSet
                }
                // Decodes the key of the setting argument.
                val settingKeyShift = (_u1acbu1acb_6.`ࡳ`() xor 0x7875).toShort();
                val settingKeyCodes = IntArray("".length);
                val settingKeyReader = _u1ad4u865("");
                var settingKeyLength = 0;
                while (settingKeyReader.`_᫑ᫍ᫑`()) {
                    val code = settingKeyReader.`_᫄ᫍ᫑`();
                    val glyph = u864u861.`_ᪿ_6`(code);
                    // Here the offset is added rather than subtracted and equals position XOR
                    // shift, so index 0 gets the shift itself and index 1 gets shift xor 1.
                    settingKeyCodes[settingKeyLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) + (settingKeyLength xor settingKeyShift.toInt()));
                    settingKeyLength++;
                }
                val settingKey = String(settingKeyCodes, 0, settingKeyLength);
                // Of the three keys, only a missing setting throws; the other two fall back to
                // defaults.
                if (!savedStateHandle.contains(settingKey)) {
                    throw IllegalArgumentException(_u1addu1ac0_6.`_᫆_6`("",
                            (_u1ad5u1ad1_6.`ࡳ`() xor 0x18f7).toShort(), (_u1ad5u1ad1_6.`ࡳ`() xor 0x441).toShort()));
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(AlertSoundSetting::class.java)
                            && !Serializable::class.java.isAssignableFrom(AlertSoundSetting::class.java)) {
                        throw UnsupportedOperationException(AlertSoundSetting::class.java.name + unsupportedTypeSuffix);
                    }
                    // contains() has already ruled out an absent entry, so null here means an
                    // explicitly stored null.
                    val setting: AlertSoundSetting? = savedStateHandle.get<AlertSoundSetting>(settingKey);
                    if (setting == null) {
                        throw IllegalArgumentException(u86au868u1ac6.`_᫑_6`("", (_u1ac3u865.`ࡳ`() xor 0x44cc).toShort()))
                    } else {
                        // The type key is not computed when an earlier argument has already
                        // failed.
                        val typeKey = u873u1ad1u1ac6.`_᫄_6`("", (_u861_2.`ࡳ`() xor 0x2fa7).toShort());
                        var type: AlertProfileType?;
                        if (savedStateHandle.contains(typeKey)) {
                            if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
                                    && !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                                throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedTypeSuffix);
                            }
                            type = savedStateHandle.get<AlertProfileType>(typeKey);
                            if (type == null) {
                                // Decodes the message for a null profile type value.
                                val nullMessageShift = (_u1ad8u1ad1_6.`ࡳ`() xor 0x26f3).toShort();
                                val nullMessageCodes = IntArray("".length);
                                val nullMessageReader = _u1ad4u865("");
                                var nullMessageLength = 0;
                                while (nullMessageReader.`_᫑ᫍ᫑`()) {
                                    val code = nullMessageReader.`_᫄ᫍ᫑`();
                                    val glyph = u864u861.`_ᪿ_6`(code);
                                    // The offset is added: shift plus position, so index 4 gains
                                    // shift + 4.
                                    nullMessageCodes[nullMessageLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) + (nullMessageShift + nullMessageLength));
                                    nullMessageLength++;
                                }
                                throw IllegalArgumentException(String(nullMessageCodes, 0, nullMessageLength));
                            }
                        } else {
                            type = AlertProfileType.PRIMARY;
                        }

                        // Returned only when all three checks pass.
                        return AlertSettingArgs(setting, alertTypes, type);
                    }
                }
            }
    }

    /**
     * Writes all three arguments into a new Bundle, using putParcelable when the class implements
     * Parcelable and putSerializable otherwise. For alertTypes and type, a class that is neither
     * is skipped without error, leaving the key absent so a reader takes its default. For setting,
     * it throws UnsupportedOperationException, matching the readers, which treat setting as
     * required.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle();
        val alertTypesKey = _u1ac1u872u1ac6.`_ᫀ_6`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x5412).toShort());
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable, which is what fromBundle's getParcelable expects.
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            bundle.putParcelable(alertTypesKey, alertTypes as Parcelable);
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            bundle.putSerializable(alertTypesKey, alertTypes as Serializable);
        }

        // Decodes the key of the setting argument.
        val settingKeyShift = (_u1ad8_6.`ࡳ`() xor -22774).toShort();
        val settingKeyCodes = IntArray("".length);
        val settingKeyReader = _u1ad4u865("");
        var settingKeyLength = 0;
        while (settingKeyReader.`_᫑ᫍ᫑`()) {
            val code = settingKeyReader.`_᫄ᫍ᫑`();
            val glyph = u864u861.`_ᪿ_6`(code);
            // pad cycles through the shared table by position modulo its size, so the key may be
            // longer than the table. The subtracted offset is pad XOR (shift + position).
            val pad = u872.`ࡳ`[settingKeyLength % u872.`ࡳ`.size];
            settingKeyCodes[settingKeyLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) - (pad.toInt() xor (settingKeyShift + settingKeyLength)));
            settingKeyLength++;
        }
        val settingKey = String(settingKeyCodes, 0, settingKeyLength);
        // For a value written here to be read back by fromBundle, this key must equal the one that
        // method looks up.
        if (Parcelable::class.java.isAssignableFrom(AlertSoundSetting::class.java)) {
            bundle.putParcelable(settingKey, setting as Parcelable);
        } else {
            if (!Serializable::class.java.isAssignableFrom(AlertSoundSetting::class.java)) {
                throw UnsupportedOperationException(AlertSoundSetting::class.java.name + _u1acdu1abf_6.___62("",
                        (u860u873.`ࡳ`() xor 0x4845).toShort(), (u860u873.`ࡳ`() xor 0x5189).toShort()));
            }

            bundle.putSerializable(settingKey, setting as Serializable);
        }

        // Decodes the key of the profile type argument.
        val typeKeyBase = (_u1ad5u1ad1_6.`ࡳ`() xor 0x25c6).toShort();
        val typeKeyStep = (_u1ad5u1ad1_6.`ࡳ`() xor 0x2e14).toShort();
        val typeKeyCodes = IntArray("".length);
        val typeKeyReader = _u1ad4u865("");
        var typeKeyLength = 0;
        while (typeKeyReader.`_᫑ᫍ᫑`()) {
            val code = typeKeyReader.`_᫄ᫍ᫑`();
            val glyph = u864u861.`_ᪿ_6`(code);
            val pad = u872.`ࡳ`[typeKeyLength % u872.`ࡳ`.size];
            // Twice the base plus position times step, XORed with the cycled pad, then added to
            // the value from the code; index 0 thus uses (2 * base) xor the table's first entry.
            val offset = (typeKeyBase + typeKeyBase + typeKeyLength * typeKeyStep) xor pad.toInt();
            typeKeyCodes[typeKeyLength] = glyph.`_᫃᫃`(offset + glyph.`ࡣ᫃`(code));
            typeKeyLength++;
        }
        val typeKey = String(typeKeyCodes, 0, typeKeyLength);
        // A class that is neither Parcelable nor Serializable leaves no type entry, which readers
        // treat as PRIMARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            bundle.putParcelable(typeKey, type as Parcelable);
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            bundle.putSerializable(typeKey, type as Serializable);
        }

        return bundle;
    }

    /**
     * Mirror of toBundle for a SavedStateHandle, storing through the indexed set operator instead
     * of put calls. The same Parcelable-first choice applies, alertTypes and type are silently
     * skipped when their class is neither interface, and a setting class that is neither throws.
     * The returned handle holds only the entries written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle();
        val alertTypesKey = _u1ad6u1ac6.`ࡳ`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x2101).toShort());
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            handle[alertTypesKey] = alertTypes as Parcelable;
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            handle[alertTypesKey] = alertTypes as Serializable;
        }

        // Decodes the key of the setting argument.
        val settingKeyBase = (_u1ad8u1ad1_6.`ࡳ`() xor 0x735f).toShort();
        val settingKeyShift = (_u1ad8u1ad1_6.`ࡳ`() xor 0x5836).toShort();
        val settingKeyCodes = IntArray("".length);
        val settingKeyReader = _u1ad4u865("");
        var settingKeyLength = 0;
        while (settingKeyReader.`_᫑ᫍ᫑`()) {
            val code = settingKeyReader.`_᫄ᫍ᫑`();
            val glyph = u864u861.`_ᪿ_6`(code);
            // The offset is base plus position minus shift, applied by addition, so index 0 uses
            // base - shift and each later index adds one more.
            settingKeyCodes[settingKeyLength] = glyph.`_᫃᫃`((settingKeyBase + settingKeyLength) + glyph.`ࡣ᫃`(code) - settingKeyShift);
            settingKeyLength++;
        }
        val settingKey = String(settingKeyCodes, 0, settingKeyLength);
        if (Parcelable::class.java.isAssignableFrom(AlertSoundSetting::class.java)) {
            handle[settingKey] = setting as Parcelable;
        } else {
            if (!Serializable::class.java.isAssignableFrom(AlertSoundSetting::class.java)) {
                // Decodes the message for an unsupported setting type.
                val messageShift = (_u1ad5u1ad1_6.`ࡳ`() xor 0x5262).toShort();
                val messageCodes = IntArray("".length);
                val messageReader = _u1ad4u865("");
                var messageLength = 0;
                while (messageReader.`_᫑ᫍ᫑`()) {
                    val code = messageReader.`_᫄ᫍ᫑`();
                    val glyph = u864u861.`_ᪿ_6`(code);
                    messageCodes[messageLength] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(code) - (messageShift + messageShift + messageShift + messageLength));
                    messageLength++;
                }
                throw UnsupportedOperationException(AlertSoundSetting::class.java.name + String(messageCodes, 0, messageLength));
            }

            handle[settingKey] = setting as Serializable;
        }

        // As in toBundle, this key has to match the one fromSavedStateHandle looks up for the
        // value to be read back.
        val typeKey = _u1ac6u873_6.`_ᪿ_6`("", (_u1ad5u1ad1_6.`ࡳ`() xor 0x344c).toShort());
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            handle[typeKey] = type as Parcelable;
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            handle[typeKey] = type as Serializable;
        }

        return handle;
    }
}
