/*
 * Builds navigation directions that carry an alert profile type, an optional string array, an
 * alert sound and a sound-setting type, plus a fixed action id. Each read of arguments fills a new
 * Bundle: first the string array, then the sound, the setting type and the profile type. Each of
 * the last three is stored as Parcelable or Serializable, depending on which interface its class
 * implements. Every key is computed from seed values as the bundle is built.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

data class AlertSoundSettingDirections2(
val type: AlertProfileType,
val ss: Array<String>? = null,
val sound: AlertSound = AlertSound.VIBRATE_ONLY,
val type1: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
) : NavDirections {

override val actionId: Int = ResourceIds35.actionResourceId

// Argument keys are stored encoded and decoded each time the bundle is built.
override val arguments: Bundle
get() = Bundle().apply {
// The key is built one code point at a time: each output character comes from the same table as
// its input, moved by this shift plus the character's position.
val arrayShift = (KeySeed.value() xor 0x77a4).toShort()
val arrayKeyChars = IntArray("".length)
val arrayKeyCursor = CodePointCursor("")
var arrayKeyLength = 0
while (arrayKeyCursor.hasNext()) {
val codePoint = arrayKeyCursor.next()
val table = CharTable.of(codePoint)
arrayKeyChars[arrayKeyLength] = table.fromIndex(arrayShift + arrayKeyLength + table.toIndex(codePoint))
arrayKeyLength++
}
// A null ss is still written, as a null entry under this key.
putStringArray(
String(arrayKeyChars, 0, arrayKeyLength),
ss,
)

// The test checks the declared class rather than the instance, so the cast below is valid for
// every value of that type.
val soundIsParcelable = Parcelable::class.java.isAssignableFrom(AlertSound::class.java)
val soundKey = PlayspaceFragment11.getString(
"",
(MaskSeed.value() xor 0x1059).toShort(),
)
if (soundIsParcelable) {
putParcelable(
soundKey,
sound as Parcelable,
)
} else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)
) {
putSerializable(
soundKey,
sound as Serializable,
)
}

val typeIsParcelable = Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
val settingShift = (MaskSeed.value() xor 0x5bdc).toShort()
// The setting key adds this second offset on top of the shift and position.
val settingStep = (MaskSeed.value() xor 0x33e).toShort()
val settingKeyChars = IntArray("".length)
val settingKeyCursor = CodePointCursor("")
var settingKeyLength = 0
while (settingKeyCursor.hasNext()) {
val codePoint = settingKeyCursor.next()
val table = CharTable.of(codePoint)
settingKeyChars[settingKeyLength] =
table.fromIndex(settingShift + settingKeyLength + table.toIndex(codePoint) + settingStep)
settingKeyLength++
}
val settingKey = String(settingKeyChars, 0, settingKeyLength)
if (typeIsParcelable) {
putParcelable(
settingKey,
type1 as Parcelable,
)
} else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
) {
putSerializable(
settingKey,
type1 as Serializable,
)
}

val profileIsParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
val profileKey = AccountDetailsViewApi.decodeString(
"",
(CipherSeed.value() xor 0x4fa6).toShort(),
)
if (profileIsParcelable) {
putParcelable(
profileKey,
type as Parcelable,
)
} else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
) {
putSerializable(
profileKey,
type as Serializable,
)
} else {
// Only the profile type fails when its class implements neither interface; the sound and setting
// type are left out without error.
throw UnsupportedOperationException(
AlertProfileType::class.java.name +
PerformanceAddonRepository.getString(
"",
(RandomSource.nextInt3() xor 0x1380).toShort(),
),
)
}
}
}
