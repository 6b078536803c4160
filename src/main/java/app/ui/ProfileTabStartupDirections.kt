/*
 * Navigation directions that carry an optional ProfileTabStartupScreen. The actionId comes from
 * ActionIds. The arguments property builds a fresh Bundle on every access and stores the screen
 * under a key decoded each time. Equality and hashing depend only on screen. The toString method
 * wraps the screen between a decoded prefix and suffix.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import java.io.Serializable

data class ProfileTabStartupDirections(val screen: ProfileTabStartupScreen? = null) : NavDirections  {
  override val actionId: Int = ActionIds.profileTabStartup

  override val arguments: Bundle
    get() {
      val _result = Bundle()
      val key = PrimaryKeySource.value()
      val _savedstateandroidBundleInterface =
          StringDecoder.decode("", (key xor 0x4d8c).toShort())
      // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
      // stored as Parcelable. If it is neither, the Bundle comes back without the key.
      if (Parcelable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
        _result.putParcelable(_savedstateandroidBundleInterface,
            this.screen as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProfileTabStartupScreen::class.java)) {
        _result.putSerializable(_savedstateandroidBundleInterface, this.screen as Serializable?)
      }
      return _result
    }

  override fun hashCode(): Int {
    // This matches equals: a null screen hashes to 0, so two instances without a screen are equal
    // and share a hash.
    return screen?.hashCode() ?: 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProfileTabStartupDirections) {
      return false
    }
    if (this.screen != other.screen) {
      return false
    }
    return true
  }

  override fun toString(): String {
    // Text before the screen value, stored in encoded form
    val prefixShift = (SecondaryKeySource.value() xor 0x4ad0).toShort()
    val encodedPrefix = ""
    val prefixCodePoints = IntArray(encodedPrefix.length)
    val prefixReader = CodePointReader(encodedPrefix)
    var prefixLength = 0
    while (prefixReader.hasNext()) {
      val codePoint = prefixReader.nextCodePoint()
      val mapper = CharMapper.forCodePoint(codePoint)
      val index = mapper.toIndex(codePoint)
      prefixCodePoints[prefixLength] =
          mapper.fromIndex(prefixShift + prefixShift + prefixShift + prefixLength + index)
      prefixLength++
    }
    val prefix = String(prefixCodePoints, 0, prefixLength)

    // Text after the screen value, stored in encoded form
    val suffixShift = (PrimaryKeySource.value() xor 0x57ac).toShort()
    val encodedSuffix = "\u000c"
    val suffixCodePoints = IntArray(encodedSuffix.length)
    val suffixReader = CodePointReader(encodedSuffix)
    var suffixLength = 0
    while (suffixReader.hasNext()) {
      val codePoint = suffixReader.nextCodePoint()
      val mapper = CharMapper.forCodePoint(codePoint)
      val index = mapper.toIndex(codePoint)
      // Each suffix code point is moved by suffixShift plus its position. The encoded suffix holds
      // a single code point.
      suffixCodePoints[suffixLength] = mapper.fromIndex(suffixShift + suffixLength + index)
      suffixLength++
    }
    val suffix = String(suffixCodePoints, 0, suffixLength)

    // A null screen appears as the text null between the prefix and the suffix.
    return "$prefix$screen$suffix"
  }
}
