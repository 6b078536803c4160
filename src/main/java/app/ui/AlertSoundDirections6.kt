/*
 * Describes navigation to the alert sound setting screen by carrying an alert profile type, a
 * sound setting type, an enabled flag and a level. The action id is fixed, and every read of
 * arguments builds a new Bundle from the current values. Bundle keys are computed at runtime from
 * values returned by KeySource, OffsetSource, SaltSource and MaskSource, each combined with its
 * own constant by xor. The two enum-like values go in as Parcelable when their class implements
 * it, and otherwise as Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Only alertProfileType must be passed, and the other three fall back to technical alerts, enabled
 * and DefaultValues.defaultLevel.
 */
data class AlertSoundDirections6(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS,
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel
) : NavDirections {
    /**
     * The navigation component uses this id to choose the destination action.
     */
    override val actionId: Int
        get() = ActionIds.alertSoundSetting

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Bundle keys are stored encoded and decoded on each use
            val soundSettingIsParcelable =
                Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
            // toShort keeps only the low 16 bits of the xor result.
            val soundSettingMask = (KeySource.value() xor 0x5f7c).toShort()
            val soundSettingCodes = IntArray("".length)
            val soundSettingReader = CodePointReader("")
            var soundSettingLength = 0
            while (soundSettingReader.hasMore()) {
                val code = soundSettingReader.nextCode()
                val mapper = CharMapper.of(code)
                // Each output code is twice the mask, plus the index, plus the mapped input code,
                // and is then encoded back through the same CharMapper.
                soundSettingCodes[soundSettingLength] =
                    mapper.encode(soundSettingMask + soundSettingMask + soundSettingLength + mapper.decode(code))
                soundSettingLength++
            }
            val soundSettingKey = String(soundSettingCodes, 0, soundSettingLength)
            // If the type implements neither interface, no entry is stored for soundSettingType.
            if (soundSettingIsParcelable) {
                result.putParcelable(soundSettingKey, this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable(soundSettingKey, this.soundSettingType as Serializable)
            }

            val alertProfileIsParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            val alertProfileSeed = OffsetSource.value()
            // OffsetSource is read twice, and each result gets its own xor constant.
            val alertProfileSeed2 = OffsetSource.value()
            val alertProfileKey = ArgumentKeyDecoder.decode(
                "",
                (alertProfileSeed xor -14885).toShort(),
                (alertProfileSeed2 xor -27243).toShort()
            )
            if (alertProfileIsParcelable) {
                result.putParcelable(alertProfileKey, this.alertProfileType as Parcelable)
            } else {
                // Unlike soundSettingType, this value cannot be skipped, so an unsupported class
                // stops the build with an exception.
                if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + MessageDecoder.decode(
                            "",
                            (MaskSource.value() xor 0x6f9e).toShort(),
                            (MaskSource.value() xor 0x4aa7).toShort()
                        )
                    )
                }
                result.putSerializable(alertProfileKey, this.alertProfileType as Serializable)
            }

            result.putBoolean(FlagKeyDecoder.decode("", (SaltSource.value() xor 0x3a67).toShort()), this.enabled)

            val levelMask = (OffsetSource.value() xor -31257).toShort()
            val levelCodes = IntArray("".length)
            val levelReader = CodePointReader("")
            var levelLength = 0
            while (levelReader.hasMore()) {
                val code = levelReader.nextCode()
                val mapper = CharMapper.of(code)
                // The index wraps around KeyTable, so with four entries index 5 uses entry 1.
                val keyPart = KeyTable.values[levelLength % KeyTable.values.size]
                val shifted = levelMask + levelLength
                // The mapped code is reduced by the table entry xored with the mask plus the
                // index.
                levelCodes[levelLength] = mapper.encode(mapper.decode(code) - (keyPart.toInt() xor shifted))
                levelLength++
            }
            // The level is stored as a plain Int.
            result.putInt(String(levelCodes, 0, levelLength), level)
            return result
        }
}
