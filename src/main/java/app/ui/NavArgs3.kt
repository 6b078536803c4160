/*
 * Holds three navigation arguments as a NavDirections value. Every accessor, equals, hashCode,
 * toString and the arguments Bundle run through one private switch, handleMember. That switch
 * picks a branch from the remainder of a fixed index divided by a seed-derived divisor. Getters,
 * componentN operators and overrides each pass their own large index, and dispatch lets callers
 * pass any index. The companion's copy goes through a second switch, copyDispatch, that takes each
 * field from either a source instance or new values by a bit mask. The three fields are read-only
 * vals set once in the constructor.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public class NavArgs3(
  @JvmField public val alpha: Boolean = true,
  @JvmField public val count: Int = NavDefaults.DEFAULT_COUNT,
  @JvmField public val repeat: Boolean = true
) : NavDirections {
  /**
   * Fixed at construction; actionId reads it back through branch 2290 rather than directly.
   */
  @JvmField public val navActionId: Int = NavActionIds.NAV_ARGS_ACTION

  private fun handleMember(index: Int, vararg args: Any?): Any? {
    // If the divisor is 12,246, as Resolver's companion comment states, getAlpha's 514336 leaves 4
    // and actionId's 614590 leaves 2290. An index whose remainder matches no branch yields null.
    return when (index % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
      // Branches 1 to 3 serve component1 to component3 and branches 4 to 6 serve the getters, so
      // each field is reachable by two remainders.
      1 -> this.alpha
      2 -> this.count
      3 -> this.repeat
      4 -> this.alpha
      5 -> this.count
      6 -> this.repeat
      // A reference to itself is equal at once; otherwise the type, then alpha, count and repeat
      // are compared, and the first mismatch gives false.
      1930 -> {
        val other = args[0]
        var same = true
        if (this !== other) {
          if (other !is NavArgs3) {
            same = false
          } else if (this.alpha != other.alpha) {
            same = false
          } else if (this.count != other.count) {
            same = false
          } else if (this.repeat != other.repeat) {
            same = false
          }
        }
        same
      }
      2290 -> this.navActionId
      2391 -> {
        // A new Bundle is built on every read of arguments; each key comes from a decoder call
        // given a short derived from a seed, and each value is the matching field.
        val bundle: Bundle = Bundle();
        val keySeed = KeySeed.value()
        bundle.putBoolean(BundleKeyDecoder.decode("", (keySeed xor 0x236a).toShort()), this.alpha);
        bundle.putInt(TouchDragState.decodeCommand("", (CountSeed.value() xor 0xffff909f.toInt()).toShort()), this.count);
        val labelSeed = LabelSeed.value()
        bundle.putBoolean(EventScreenB.decodeMessage("", (labelSeed xor 0x5402).toShort()), this.repeat);
        bundle
      }
      5601 -> {
        // Folds the fields with multiplier 31 over the same fields equals compares; for true, 0,
        // true it is 1231*31 = 38161, then 38161*31 = 1182991, plus 1231 = 1184222.
        var result: Int = this.alpha.hashCode() * 31;
        result = (result + this.count.hashCode()) * 31;
        result + this.repeat.hashCode()
      }
      9584 -> {
        val alphaValue = this.alpha
        val countValue = this.count
        val repeatValue = this.repeat
        val builder = StringBuilder()

        // Each code point of the source text is mapped to a code, shifted by a key mixed with its
        // position, and mapped back; this first piece subtracts key xor position.
        val firstKey = (TextSeed.value() xor 0x6408).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
          val codePoint = firstCursor.next()
          val mapper = CharMapper.of(codePoint)
          firstCodes[firstLength] = mapper.fromCode(mapper.toCode(codePoint) - (firstKey.toInt() xor firstLength))
          firstLength++
        }
        builder.append(String(firstCodes, 0, firstLength)).append(alphaValue)

        val secondKey = (LabelSeed.value() xor 0x1f09).toShort()
        val secondShift = (LabelSeed.value() xor 0x1fed).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
          val codePoint = secondCursor.next()
          val mapper = CharMapper.of(codePoint)
          // The second piece subtracts key plus position and then a separate shift.
          secondCodes[secondLength] = mapper.fromCode(mapper.toCode(codePoint) - (secondKey + secondLength) - secondShift)
          secondLength++
        }
        builder.append(String(secondCodes, 0, secondLength)).append(countValue)

        val thirdKey = (DispatchSeed.value() xor 0x401b).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
          val codePoint = thirdCursor.next()
          val mapper = CharMapper.of(codePoint)
          // The third piece adds the key twice plus the position instead of subtracting.
          thirdCodes[thirdLength] = mapper.fromCode(thirdKey + thirdKey + thirdLength + mapper.toCode(codePoint))
          thirdLength++
        }
        builder.append(String(thirdCodes, 0, thirdLength)).append(repeatValue)

        val closeKey = TextSeed.value()
        val closeShift = TextSeed.value()
        // Decoded texts alternate with alpha, count and repeat, and a closing text from decryptKey
        // ends the string.
        builder.append(BitmapCache.decryptKey("", (closeKey xor 0x1167).toShort(), (closeShift xor 0x5387).toShort())).toString()
      }
      else -> null
    }
  }

  override val actionId: Int
    get() = handleMember(614590) as Int

  override val arguments: Bundle
    get() = handleMember(479985) as Bundle

  override fun equals(other: Any?): Boolean {
    return handleMember(234604, other) as Boolean
  }

  override fun hashCode(): Int {
    return handleMember(556671) as Int
  }

  override fun toString(): String {
    return handleMember(560654) as String
  }

  public operator fun component1(): Boolean = handleMember(820483) as Boolean

  public operator fun component2(): Int = handleMember(991928) as Int

  public operator fun component3(): Boolean = handleMember(1053159) as Boolean

  public fun getAlpha(): Boolean = handleMember(514336) as Boolean

  public fun getCount(): Int = handleMember(1163375) as Int

  public fun getRepeat(): Boolean = handleMember(967440) as Boolean

  /**
   * Passes the caller's raw index, so any index that reduces to a branch number reaches that
   * branch.
   */
  public fun dispatch(index: Int, vararg args: Any?): Any? {
    return handleMember(index, *args)
  }

  public companion object {
    // Bits of mask choose which values come from the source instead of the arguments.
    @JvmStatic
    public fun copy(source: NavArgs3, alpha: Boolean, count: Int, repeat: Boolean, mask: Int, marker: Any?): NavArgs3 {
      // 820492 leaves 10 under the same divisor, the only branch of copyDispatch.
      return copyDispatch(820492, source, alpha, count, repeat, mask, marker) as NavArgs3
    }

    @JvmStatic
    public fun copyDispatch(index: Int, vararg args: Any?): Any? {
      return when (index % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
        10 -> {
          val source = args[0] as NavArgs3
          val alpha = args[1] as Boolean
          val count = args[2] as Int
          val repeat = args[3] as Boolean
          val mask = args[4] as Int
          // With mask 5, bits 1 and 4, alpha and repeat come from source while count comes from
          // the argument.
          NavArgs3(
            if ((mask and 1) != 0) source.alpha else alpha,
            if ((mask and 2) != 0) source.count else count,
            if ((mask and 4) != 0) source.repeat else repeat
          )
        }
        else -> null
      }
    }
  }
}
