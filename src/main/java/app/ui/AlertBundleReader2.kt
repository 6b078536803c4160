/*
 * Builds an AlertSettingsArgs7 from a Bundle by reading four values under keys that are decoded at
 * runtime, and falls back to a fixed default for each key that is absent. Two keys are decoded
 * inline by per-character arithmetic, and the rest come from cipher helpers keyed by seed values.
 * The two typed values are checked to be Parcelable or Serializable before reading, and a present
 * but null value is rejected with an exception.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

object AlertBundleReader2 {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertSettingsArgs7 {
        // The class loader is set first so that Parcelable or Serializable values read by
        // bundle.get below can be rebuilt with the app's classes.
        bundle.setClassLoader(AlertSettingsArgs7::class.java.classLoader)
        // Bundle keys and messages are stored encoded and decoded at runtime
        val noAlertsShift = (MaskSeed.seed() xor 0x7cd3).toShort().toInt()
        val noAlertsOffset = (MaskSeed.seed() xor 0x346a).toShort().toInt()
        val noAlertsChars = IntArray("".length)
        val noAlertsReader = CodePointReader("")
        var noAlertsLength = 0
        while (noAlertsReader.hasNext()) {
            val codePoint = noAlertsReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the shift plus its index, then by the offset. With
            // shift s and offset o, the character at index 2 is lowered by s+2+o before CharCodec
            // writes it back.
            noAlertsChars[noAlertsLength] = codec.write(codec.read(codePoint) - (noAlertsShift + noAlertsLength) - noAlertsOffset)
            noAlertsLength++
        }
        val noAlertsKey = String(noAlertsChars, 0, noAlertsLength)
        // containsKey is checked so that an absent key yields true; getBoolean alone would give
        // false.
        val noAlerts: Boolean = if (bundle.containsKey(noAlertsKey)) bundle.getBoolean(noAlertsKey) else true
        val alertPresentCountKey = KeyCipher.decode("", (SaltSeed.seed() xor 0x49f5).toShort())
        // An absent count key falls back to ResourceIds97.defaultValue rather than to getInt's own
        // zero.
        val alertPresentCount: Int = if (bundle.containsKey(alertPresentCountKey)) bundle.getInt(alertPresentCountKey) else ResourceIds97.defaultValue
        val alertTypeKey = PairCipher.decode("", (OffsetSeed.seed() xor 0xf52).toShort(), (OffsetSeed.seed() xor 0x1a48).toShort())
        val hasAlertType = bundle.containsKey(alertTypeKey)
        val unsupportedSuffix = TextCipher.decode("", (ShiftSeed.seed() xor 0x3a37).toShort())
        val alertType: AlertTypes
        if (hasAlertType) {
            // This runtime reflection check runs only when the key is present, and it throws with
            // the class name plus the decoded suffix.
            if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) && !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedSuffix)
            }
            // If the key is present but holds null, this throws IllegalArgumentException; it does
            // not fall back to the default.
            alertType = bundle.get(alertTypeKey) as AlertTypes?
                ?: throw IllegalArgumentException(MessageCipher.decode("", (MaskSeed.seed() xor 0x6a48).toShort()))
        } else alertType = AlertTypes.BriefSensorIssue
        val profileTypeBase = (PadSeed.seed() xor 0x1338).toShort().toInt()
        val profileTypeStep = (PadSeed.seed() xor 0x74d9).toShort().toInt()
        val profileTypeChars = IntArray("".length)
        val profileTypeReader = CodePointReader("")
        var profileTypeLength = 0
        while (profileTypeReader.hasNext()) {
            val codePoint = profileTypeReader.next()
            val codec = CharCodec.of(codePoint)
            val tableKey = CipherTable.keys[profileTypeLength % CipherTable.keys.size].toInt()
            // The mask doubles the base, adds index times step, and XORs the result with a table
            // key that cycles by index. With four table keys, index 5 uses keys[1]. Unlike the
            // first key, the mask here is added to each code point.
            val mask = (profileTypeBase + profileTypeBase + profileTypeLength * profileTypeStep) xor tableKey
            profileTypeChars[profileTypeLength] = codec.write(mask + codec.read(codePoint))
            profileTypeLength++
        }
        val profileTypeKey = String(profileTypeChars, 0, profileTypeLength)
        val profileType: AlertProfileType
        if (bundle.containsKey(profileTypeKey)) {
            if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) && !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
            }
            profileType = bundle.get(profileTypeKey) as AlertProfileType?
                ?: throw IllegalArgumentException(NoticeCipher.decode("", (XorSeed.seed() xor -15638).toShort(), (XorSeed.seed() xor -19325).toShort()))
        } else profileType = AlertProfileType.PRIMARY
        // The constructor arguments are positional, so their order must match AlertSettingsArgs7's
        // parameters.
        return AlertSettingsArgs7(noAlerts, alertPresentCount, alertType, profileType)
    }
}
