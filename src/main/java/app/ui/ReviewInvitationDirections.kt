/*
 * Builds the navigation arguments for an invitation review screen: it holds an invitation
 * container, two flags and an index, and reports a fixed action id. Each read of the arguments
 * assembles a new Bundle. Each key is computed at that moment by a loop over code points that
 * shifts each one using values derived from a seed, and the field is stored under that key. The
 * container is stored as Parcelable or Serializable, whichever its class implements; otherwise
 * reading the arguments throws.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * The data class supplies equality and copy, so directions with equal fields compare equal. The
 * index defaults to DefaultValues.defaultIndex and both flags default to true.
 */
public data class `ReviewInvitationDirections`(
  public val `container`: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
  public val `isEnabled`: Boolean = true,
  public val `index`: Int = DefaultValues.defaultIndex,
  public val `isRequired`: Boolean = true,
) : NavDirections {
  public override val actionId: Int = ResourceIds35.ACTION_ID

  /**
   * The getter has no cache, so every access rebuilds the Bundle from the current fields.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Argument keys are stored encoded and decoded code point by code point
      val enabledSalt = (SaltSource.seed() xor 0x2c88).toShort()
      val enabledOffset = (SaltSource.seed() xor 0x29fc).toShort()
      val enabledCodes = IntArray("".length)
      val enabledReader = CodeReader("")
      var enabledLength = 0
      // Each code point is lowered by the salt plus its position and then raised by the offset.
      // With a salt of 5 and an offset of 2, the value 100 becomes 97 at position 0 and 96 at
      // position 1.
      while (enabledReader.hasMore()) {
        val code = enabledReader.nextCode()
        val mapper = CodeMapper.forCode(code)
        enabledCodes[enabledLength] = mapper.fromValue(mapper.toValue(code) - (enabledSalt + enabledLength) + enabledOffset)
        enabledLength++
      }
      result.putBoolean(String(enabledCodes, 0, enabledLength), this.isEnabled)
      val indexSalt = (OffsetSource.seed() xor 0x5c58).toShort()
      val indexOffset = (OffsetSource.seed() xor 0x2a14).toShort()
      val indexCodes = IntArray("".length)
      val indexReader = CodeReader("")
      var indexLength = 0
      while (indexReader.hasMore()) {
        val code = indexReader.nextCode()
        val mapper = CodeMapper.forCode(code)
        // The direction is reversed here: the salt plus the position is added and the offset is
        // subtracted.
        indexCodes[indexLength] = mapper.fromValue(indexSalt + indexLength + mapper.toValue(code) - indexOffset)
        indexLength++
      }
      result.putInt(String(indexCodes, 0, indexLength), this.index)
      result.putBoolean(TextDecoder.decode("", (KeySource.seed() xor 0x6db8).toShort()), this.isRequired)
      val containerSalt = (MaskSource.seed() xor 0x2041).toShort()
      val containerCodes = IntArray("".length)
      val containerReader = CodeReader("")
      var containerLength = 0
      while (containerReader.hasMore()) {
        val code = containerReader.nextCode()
        val mapper = CodeMapper.forCode(code)
        // The shift is three times the salt plus the position, with no offset.
        containerCodes[containerLength] = mapper.fromValue(mapper.toValue(code) - (3 * containerSalt + containerLength))
        containerLength++
      }
      val key = String(containerCodes, 0, containerLength)
      // Parcelable is tested first, so a class that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
        result.putParcelable(key, this.container as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
        result.putSerializable(key, this.container as Serializable)
      } else {
        val messageSalt = (BiasSource.seed() xor 0x7b14).inv().toShort()
        val messageCodes = IntArray("".length)
        val messageReader = CodeReader("")
        var messageLength = 0
        while (messageReader.hasMore()) {
          val code = messageReader.nextCode()
          val mapper = CodeMapper.forCode(code)
          messageCodes[messageLength] = mapper.fromValue(3 * messageSalt + messageLength + mapper.toValue(code))
          messageLength++
        }
        // The failure appears only when the arguments are read, not when the directions are built.
        throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + String(messageCodes, 0, messageLength))
      }
      return result
    }
}
