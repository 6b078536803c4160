/*
 * Navigation directions for the review-invitation action: the class holds an invitation container
 * and four argument values, reports a fixed action id, and builds the argument Bundle on each read
 * of arguments. Bundle keys are computed at runtime from seed values and encoded text, and the
 * container is stored as Parcelable or Serializable depending on its class.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import java.io.Serializable

/**
 * Defaults are first and second true, third false, and actionIdArg from DefaultValues; data class
 * equality compares all five properties.
 */
public data class ReviewInvitationDirections3(
  public val container: InvitationContainer,
  public val first: Boolean = true,
  public val second: Boolean = true,
  public val actionIdArg: Int = DefaultValues.defaultIntArg,
  public val third: Boolean = false,
) : NavDirections {
  public override val actionId: Int = ActionIds.reviewInvitation

  /**
   * A new Bundle is built on every access, so changes made to one returned Bundle do not reach
   * later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Bundle keys are kept encoded and rebuilt code point by code point.
      val firstShift = (FlagKeySeed.value() xor 0x59ec).toShort()
      val firstKeyCodes = IntArray("".length)
      val firstKeyReader = CodePointIterator("")
      var firstKeyLength = 0
      while (firstKeyReader.hasNext()) {
        val codePoint = firstKeyReader.next()
        val shifter = CharShifter.of(codePoint)
        firstKeyCodes[firstKeyLength] =
          shifter.fromValue(shifter.toValue(codePoint) - (firstShift + firstShift + firstShift + firstKeyLength))
        firstKeyLength++
      }
      result.putBoolean(String(firstKeyCodes, 0, firstKeyLength), this.first)
      result.putBoolean(
        StringDecoder11.unscramble(
          "",
          (BundleKeySeed.value() xor 0x633b).toShort(),
          (BundleKeySeed.value() xor 0x685a).toShort(),
        ),
        this.second,
      )
      val intKeyShift = (BundleKeySeed.value() xor 0x15dc).toShort()
      val intKeyCodes = IntArray("".length)
      val intKeyReader = CodePointIterator("")
      var intKeyLength = 0
      while (intKeyReader.hasNext()) {
        val codePoint = intKeyReader.next()
        val shifter = CharShifter.of(codePoint)
        intKeyCodes[intKeyLength] =
          shifter.fromValue((intKeyLength xor intKeyShift.toInt()) + shifter.toValue(codePoint))
        intKeyLength++
      }
      result.putInt(String(intKeyCodes, 0, intKeyLength), this.actionIdArg)
      result.putBoolean(StringDecoder15.decode("", (ArgumentKeySeed.value() xor 0x6f89).toShort()), this.third)
      // The check is made on the declared class, not the instance, and Parcelable wins when both
      // interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
        result.putParcelable(
          StringDecoder10.decode("", (ArgumentKeySeed.value() xor 0xd89).toShort()),
          this.container as Parcelable,
        )
      } else if (Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
        result.putSerializable(
          StringDecoder10.decode("", (ArgumentKeySeed.value() xor 0xd89).toShort()),
          this.container as Serializable,
        )
      } else {
        // Neither interface applies, so no key can hold the container; the message is the class
        // name plus a decoded suffix.
        throw UnsupportedOperationException(
          InvitationContainer::class.java.name +
            StringDecoder2.decode("", (MessageSeed.value() xor 0x2c3f).toShort())
        )
      }
      return result
    }
}
