/*
 * Navigation directions that carry an invitation container, two flags and a position to a
 * destination with a fixed action id. Reading `arguments` builds a new Bundle every time and
 * decodes each key at that point. It puts flagA, position and flagB into the bundle, then the
 * container under a Parcelable or Serializable entry, depending on which interface its class
 * implements. `toString` decodes labels in the same way and places them between the field values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import java.io.Serializable

/**
 * As a data class, equality and hashCode cover all four properties; the flags default to true.
 */
data class ReviewInvitationDirections2(
  val container: InvitationContainer,
  val flagA: Boolean = true,
  val position: Int = GraphCoord.defaultPosition,
  val flagB: Boolean = true
) : NavDirections {

  override val actionId: Int = ResourceIds35.actionId

  // Argument keys are stored encoded and are decoded each time the bundle is built.
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key is decoded from seed-derived shorts on every read, so callers must rebuild the
      // bundle rather than cache keys.
      result.putBoolean(UomScreenKt.unscramble("",
          (KeySeed.seedKey() xor 0x5f6b).toShort(), (KeySeed.seedKey() xor 0x4c59).toShort()),
          this@ReviewInvitationDirections2.flagA)

      val positionKeyMask = (KeySeed.seedKey() xor 0x18dc).toShort()
      // The array is sized by UTF-16 length, which is never less than the code point count, so the
      // index cannot overrun.
      val positionKeyChars = IntArray("".length)
      val positionKeyReader = CodePointReader("")
      var positionKeyLength = 0
      while (positionKeyReader.hasNext()) {
        val codePoint = positionKeyReader.next()
        val codec = CharCodec.forChar(codePoint)
        val decoded = codec.decode(codePoint)
        // Each code point is shifted by the mask XOR its index; for a mask of 5, indices 0 to 3
        // give offsets 5, 4, 7 and 6.
        positionKeyChars[positionKeyLength] =
            codec.encode(decoded + (positionKeyMask.toInt() xor positionKeyLength))
        positionKeyLength++
      }
      result.putInt(String(positionKeyChars, 0, positionKeyLength),
          this@ReviewInvitationDirections2.position)

      result.putBoolean(StringDecoder16.decode("",
          (PcgRandom.getSeedInt() xor 0x4775).toShort()), this@ReviewInvitationDirections2.flagB)

      // Parcelable is checked first, so a class implementing both interfaces is stored as
      // Parcelable.
      val isParcelable = Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java)
      val containerKeyMask = (MersenneTwister.nextInt() xor 0x531a).toShort()
      val containerKeyChars = IntArray("".length)
      val containerKeyReader = CodePointReader("")
      var containerKeyLength = 0
      while (containerKeyReader.hasNext()) {
        val codePoint = containerKeyReader.next()
        val codec = CharCodec.forChar(codePoint)
        val decoded = codec.decode(codePoint)
        containerKeyChars[containerKeyLength] =
            codec.encode(containerKeyMask + containerKeyLength + decoded)
        containerKeyLength++
      }
      val containerKey = String(containerKeyChars, 0, containerKeyLength)

      if (isParcelable) {
        result.putParcelable(containerKey, this@ReviewInvitationDirections2.container as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
        result.putSerializable(containerKey,
            this@ReviewInvitationDirections2.container as Serializable)
      } else {
        // This is reached only when the container class implements neither interface; the message
        // is the class name followed by a decoded suffix.
        val name = InvitationContainer::class.java.name
        val builder = StringBuilder().append(name)
        val messageMask = (MersenneTwister.nextInt() xor 0x23fa).toShort()
        val messageChars = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
          val codePoint = messageReader.next()
          val codec = CharCodec.forChar(codePoint)
          val decoded = codec.decode(codePoint)
          messageChars[messageLength] =
              codec.encode(messageMask + messageMask + messageLength + decoded)
          messageLength++
        }
        // The throw escapes the getter, so navigation fails and no partial bundle is returned.
        throw UnsupportedOperationException(
            builder.append(String(messageChars, 0, messageLength)).toString())
      }
      return result
    }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(TextCipher.decode("",
        (LabelSeed.seedKey() xor 0x67bc).toShort(), (LabelSeed.seedKey() xor 0x4f94).toShort()))
        .append(container)
    builder.append(ShortCipher.decode("", (PcgRandom.getSeedInt() xor 0x5b07).toShort()))
        .append(flagA)
    builder.append(MaskCipher.decode("", (DecoderFactory.seedKey() xor 0x294d).toShort()))
        .append(position)

    val labelBase = (KeySeed.seedKey() xor 0x2755).toShort()
    val labelStep = (KeySeed.seedKey() xor 0x7fd1).toShort()
    val labelChars = IntArray("".length)
    val labelReader = CodePointReader("")
    var labelLength = 0
    while (labelReader.hasNext()) {
      val codePoint = labelReader.next()
      val codec = CharCodec.forChar(codePoint)
      val decoded = codec.decode(codePoint)
      // Table entries repeat every table-size characters, and each is XORed with twice the base
      // plus the index times the step.
      val key = CipherKeys.table[labelLength % CipherKeys.table.size].toInt()
      val mixed = key xor (labelBase + labelBase + labelLength * labelStep)
      labelChars[labelLength] = codec.encode(mixed + decoded)
      labelLength++
    }
    builder.append(String(labelChars, 0, labelLength)).append(flagB)

    // A decoded closing suffix ends the string after flagB.
    return builder.append(PairCipher.decode("",
        (LabelSeed.seedKey() xor 0x4bde).toShort(), (LabelSeed.seedKey() xor 0x98f).toShort()))
        .toString()
  }
}
