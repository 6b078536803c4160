/*
 * Holds the values that one navigation action passes to its destination. On each read of
 * arguments, the five constructor values go into a new Bundle under keys built at runtime. Each
 * key is made in one of two ways: a loop maps a source string one code point at a time through
 * FieldCodec, using a key derived from a seed call, or a decoder helper is called. The action id
 * is fixed. Equality, hashing and toString cover all five values in declaration order.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

/**
 * Only text must be given. The other values default to true, ResourceIds97.defaultCount,
 * InsulinActionType.UNKNOWN and false.
 */
public data class InsulinActionDirections public constructor(
  public val text: kotlin.String,
  public val isLastEpisode: kotlin.Boolean = true,
  public val isFirstEpisode: kotlin.Int = ResourceIds97.defaultCount,
  public val isLocalActivity: InsulinActionType = InsulinActionType.UNKNOWN,
  public val isTrial: kotlin.Boolean = false,
) : NavDirections {
  /**
   * Fixed for every instance, whatever the argument values are.
   */
  public override val actionId: Int =
      ResourceIds35.actionId

  public override val arguments: Bundle
    get() {
      // Because arguments is a getter, a new Bundle is built on every access, and every key is
      // derived again from fresh seed calls.
      val result = Bundle()
      // Argument keys are decoded at runtime from obfuscated literals
      result.putString(
          run {
            val seed = MersenneTwister.nextInt()
            // This equals seed xor 2621 cut to 16 bits. Where a mask bit is 1 the bit comes from
            // the inverted seed, and where it is 0 the bit comes from the seed.
            val key = ((seed.inv() and 2621) or (seed and 2621.inv())).toShort()
            // The array is sized to the source length in chars. Each pass reads at least one char
            // and writes one entry, so index never goes past the array size, and
            // String(codePoints, 0, index) keeps only the entries that were written.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.nextCodePoint()
              val codec = FieldCodec.forCodePoint(codePoint)
              val shifted = codec.shift(codePoint)
              // (key or index) + (key and index) equals key + index. For example, key 5 and index
              // 3 give 7 + 1 = 8.
              codePoints[index] = codec.encode(shifted + ((key.toInt() or index) + (key.toInt() and index)))
              // This is the same as index + 1. For index 2, (2 and 1) is 0 and (2 or 1) is 3, so
              // the result is 3.
              index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
          },
          text)
      result.putBoolean(
          run {
            val seed = HashConstants.getHash()
            val key = (seed and 18770.inv() or (seed.inv() and 18770)).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.nextCodePoint()
              val codec = FieldCodec.forCodePoint(codePoint)
              val shifted = codec.shift(codePoint)
              // Here the offset is index xor key, not the sum of the two used for the text key.
              codePoints[index] = codec.encode(shifted - (index xor key.toInt()))
              index++
            }
            String(codePoints, 0, index)
          },
          isLastEpisode)
      result.putInt(
          run {
            val seed = SeedRandom.nextInt()
            // The masked first argument equals seed xor -25048 cut to a Short. The second argument
            // draws a fresh value from SeedRandom.
            ArgumentKeyDecoder.decode("",
                ((seed or -25048) and (seed.inv() or (-25048).inv())).toShort(),
                (SeedRandom.nextInt() xor -32257).toShort())
          },
          isFirstEpisode)
      // The same key is used whether the type is stored as Parcelable or Serializable
      val typeKey = TypeKeyDecoder.decode("", (HashConstants.getHash() xor 18411).toShort())
      // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
      // implements neither, no entry is written for it.
      if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
        result.putParcelable(typeKey, isLocalActivity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
        result.putSerializable(typeKey, isLocalActivity as Serializable)
      }
      result.putBoolean(
          run {
            val seed = RandomSource.nextInt3()
            FlagKeyDecoder.decode("", (seed.inv() and 28876 or (seed and 28876.inv())).toShort())
          },
          isTrial)
      return result
    }

  /**
   * Compares all five constructor values. hashCode folds the same five values, so equal instances
   * get equal hashes.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is InsulinActionDirections) return false
    if (text != other.text) return false
    if (isLastEpisode != other.isLastEpisode) return false
    if (isFirstEpisode != other.isFirstEpisode) return false
    if (isLocalActivity != other.isLocalActivity) return false
    if (isTrial != other.isTrial) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = text.hashCode()
    // Folding by multiplying by 31 at each step weights each earlier value by a higher power of
    // 31, so a value's position affects the result.
    result = 31 * result + isLastEpisode.hashCode()
    result = 31 * result + isFirstEpisode.hashCode()
    result = 31 * result + isLocalActivity.hashCode()
    result = 31 * result + isTrial.hashCode()
    return result
  }

  public override fun toString(): String = run {
    // Appends a decoded label before each value, in declaration order, and one more decoded piece
    // after isTrial.
    StringBuilder().append(
        run {
          val seed = MersenneTwister.nextInt()
          StringDecoder.decode("",
              ((seed or 24996) and (seed.inv() or 24996.inv())).toShort(),
              (MersenneTwister.nextInt() xor 25206).toShort())
        }).append(text).append(run {
          val seed = HashConstants.getHash()
          TextDecoder.decode("",
              (seed.inv() and 15091 or (seed and 15091.inv())).toShort(),
              (HashConstants.getHash() xor 9579).toShort())
        }).append(isLastEpisode).append(run {
          val seed = SeedHolder.seedKey()
          SingleKeyDecoder.decode("", ((seed or 7201) and (seed.inv() or 7201.inv())).toShort())
        }).append(isFirstEpisode).append(run {
          val seed = MersenneTwister.nextInt()
          val secondSeed = MersenneTwister.nextInt()
          TwoKeyDecoder.decode("",
              (seed.inv() and 10822 or (seed and 10822.inv())).toShort(),
              ((secondSeed or 23300) and (secondSeed.inv() or 23300.inv())).toShort())
        }).append(isLocalActivity).append(run {
          val offset = (MersenneTwister.nextInt() xor 10111).toShort()
          val base = (MersenneTwister.nextInt() xor 15911).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            val shifted = codec.shift(codePoint)
            // Each code point is shifted down by offset + index and then up by base. For example,
            // offset 10, base 15 and index 2 give shifted + 3.
            codePoints[index] = codec.encode(shifted - (offset.toInt() + index) + base.toInt())
            index = (index and 1) + (index or 1)
          }
          String(codePoints, 0, index)
        }).append(isTrial).append(run {
          val seed = RandomSource.nextInt3()
          val key = (seed.inv() and 31109 or (seed and 31109.inv())).toShort()
          val subtrahend = (RandomSource.nextInt3() xor 12511).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            val shifted = codec.shift(codePoint)
            val sum = key.toInt() + index
            // (shifted and sum) + (shifted or sum) equals shifted + sum, so the result is shifted
            // + key + index - subtrahend.
            codePoints[index] = codec.encode((shifted and sum) + (shifted or sum) - subtrahend.toInt())
            index = (index and 1) + (index or 1)
          }
          String(codePoints, 0, index)
        }).toString()
  }
}
