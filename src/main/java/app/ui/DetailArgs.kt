/*
 * Moves a screen's two navigation arguments, a page number and an enabled flag, into and out of a
 * Bundle or a SavedStateHandle. Each writer and reader first rebuilds its key string by walking
 * code points through GlyphCodec, shifting each one by values taken from seed objects XORed with
 * constants. It then stores or looks up the value under that key. Readers fall back to
 * DefaultValues.DEFAULT_PAGE and true when a key is absent, so a value written under a different
 * key comes back as its default.
 */
package app.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and error messages are stored encoded and rebuilt at runtime.
@GeneratedMarker
@StabilityInferred(parameters = 1)
public data class DetailArgs(
  public val page: Int = DefaultValues.DEFAULT_PAGE,
  public val enabled: Boolean = true,
) : NavArgs {
  /**
   * Builds a new Bundle holding page as an Int and enabled as a Boolean, each under a key rebuilt
   * just before its put.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The shift and base are OffsetSeed.value() XOR constants, truncated to Short; Kotlin widens
    // them back to Int in the sums below.
    val pageShift = (OffsetSeed.value() xor 0xfa3).toShort()
    val pageBase = (OffsetSeed.value() xor 0x3cc5).toShort()
    val pageCodes = IntArray("".length)
    val pageReader = CodePointReader("")
    var pageLength = 0
    while (pageReader.hasMore()) {
      val code = pageReader.nextCode()
      val codec = GlyphCodec.of(code)
      // Each output code point is the decoded input plus pageShift plus its index minus pageBase:
      // with shift 5, base 3, index 2 and a decoded 100, it becomes 104.
      pageCodes[pageLength] = codec.encode(pageShift + pageLength + codec.decode(code) - pageBase)
      pageLength++
    }
    // This key has to match the one fromBundle derives, or fromBundle returns DEFAULT_PAGE instead
    // of this page.
    result.putInt(String(pageCodes, 0, pageLength), this.page)
    val enabledShift = (SaltSeed.value() xor 0xd49).toShort()
    val enabledCodes = IntArray("".length)
    val enabledReader = CodePointReader("")
    var enabledLength = 0
    while (enabledReader.hasMore()) {
      val code = enabledReader.nextCode()
      val codec = GlyphCodec.of(code)
      // The shift is subtracted twice, plus the index: at index 1 with shift 4, the loop takes 4 +
      // 4 + 1 = 9 off the decoded value.
      enabledCodes[enabledLength] = codec.encode(codec.decode(code) - (enabledShift + enabledShift + enabledLength))
      enabledLength++
    }
    result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)
    return result
  }

  /**
   * Stores the same two values in a new SavedStateHandle, with keys from TextDecoder and
   * TextUnmasker; they must agree with the keys fromSavedStateHandle derives.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result[TextDecoder.decode("", (RouteSeed.value() xor 0x3f8c).toShort())] = this.page
    result[TextUnmasker.unmask("", (MaskSeed.value() xor 0x5fc8).toShort(), (MaskSeed.value() xor 0x566a).toShort())] = this.enabled
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailArgs {
      // Assigns DetailArgs' own class loader to the bundle before any key is read.
      bundle.classLoader = DetailArgs::class.java.classLoader
      val pageMask = (MaskSeed.value() xor 0x5257).toShort()
      val pageCodes = IntArray("".length)
      val pageReader = CodePointReader("")
      var pageLength = 0
      while (pageReader.hasMore()) {
        val code = pageReader.nextCode()
        val codec = GlyphCodec.of(code)
        // The key byte cycles through CipherTable.keys by index modulo its size, so an empty table
        // would make this modulo throw.
        val key = CipherTable.keys[pageLength % CipherTable.keys.size]
        // Adds key XOR (2 × mask + index): with mask 3, index 1 and key 5, that is 5 xor 7 = 2
        // added to the decoded value.
        pageCodes[pageLength] = codec.encode(codec.decode(code) + (key.toInt() xor (pageMask + pageMask + pageLength)))
        pageLength++
      }
      val pageKey = String(pageCodes, 0, pageLength)
      val __page : Int
      // Checking containsKey first yields DEFAULT_PAGE for a missing entry rather than the zero
      // that getInt returns.
      if (bundle.containsKey(pageKey)) {
        __page = bundle.getInt(pageKey)
      } else {
        __page = DefaultValues.DEFAULT_PAGE
      }
      val enabledMask = (SaltSeed.value() xor 0x56a3).toShort()
      val enabledCodes = IntArray("".length)
      val enabledReader = CodePointReader("")
      var enabledLength = 0
      while (enabledReader.hasMore()) {
        val code = enabledReader.nextCode()
        val codec = GlyphCodec.of(code)
        val key = CipherTable.keys[enabledLength % CipherTable.keys.size]
        // Unlike the page loop, this subtracts (mask + index) XOR key from each decoded code
        // point.
        enabledCodes[enabledLength] = codec.encode(codec.decode(code) - ((enabledMask + enabledLength) xor key.toInt()))
        enabledLength++
      }
      val enabledKey = String(enabledCodes, 0, enabledLength)
      val __enabled : Boolean
      // Without this check a missing entry would read as false from getBoolean instead of the
      // default true.
      if (bundle.containsKey(enabledKey)) {
        __enabled = bundle.getBoolean(enabledKey)
      } else {
        __enabled = true
      }
      return DetailArgs(__page, __enabled)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailArgs {
      // Here the page key comes from TextUnscrambler, with two shorts derived from RouteSeed.
      val pageKey = TextUnscrambler.unscramble("", (RouteSeed.value() xor 0x6840).toShort(), (RouteSeed.value() xor 0x5b04).toShort())
      val __page : Int?
      if (savedStateHandle.contains(pageKey)) {
        __page = savedStateHandle[pageKey]
        // A key that is present but maps to null throws IllegalArgumentException with a message
        // rebuilt below; only an absent key falls back to DEFAULT_PAGE.
        if (__page == null) {
          val messageMask = (SaltSeed.value() xor 0x15d1).toShort()
          val messageCodes = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val code = messageReader.nextCode()
            val codec = GlyphCodec.of(code)
            messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageMask + messageLength))
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else {
        __page = DefaultValues.DEFAULT_PAGE
      }
      // Both constants are negative 32-bit values, but truncation to Short keeps only the low 16
      // bits of each XOR.
      val enabledBase = (BiasSeed.value() xor 0xfffff1a3.toInt()).toShort()
      val enabledStep = (BiasSeed.value() xor 0xffffde5f.toInt()).toShort()
      val enabledCodes = IntArray("".length)
      val enabledReader = CodePointReader("")
      var enabledLength = 0
      while (enabledReader.hasMore()) {
        val code = enabledReader.nextCode()
        val codec = GlyphCodec.of(code)
        val key = CipherTable.keys[enabledLength % CipherTable.keys.size]
        // Mixed grows linearly with the index: step 4 and base 2 give 6 at index 1, and with key 3
        // the loop subtracts 6 xor 3 = 5.
        val mixed = enabledLength * enabledStep + enabledBase
        enabledCodes[enabledLength] = codec.encode(codec.decode(code) - (mixed xor key.toInt()))
        enabledLength++
      }
      val enabledKey = String(enabledCodes, 0, enabledLength)
      val __enabled : Boolean?
      if (savedStateHandle.contains(enabledKey)) {
        __enabled = savedStateHandle[enabledKey]
        // The rule is the same as for page: a stored null throws, and an absent key yields true.
        if (__enabled == null) {
          val messageShift = (SaltSeed.value() xor 0x3f57).toShort()
          val messageOffset = (SaltSeed.value() xor 0x5b83).toShort()
          val messageCodes = IntArray("".length)
          val messageReader = CodePointReader("")
          var messageLength = 0
          while (messageReader.hasMore()) {
            val code = messageReader.nextCode()
            val codec = GlyphCodec.of(code)
            // Subtracts shift plus index, then adds a fixed offset: with shift 2, offset 7 and
            // index 0 the net change is +5.
            val shifted = codec.decode(code) - (messageShift + messageLength)
            messageCodes[messageLength] = codec.encode(shifted + messageOffset)
            messageLength++
          }
          throw IllegalArgumentException(String(messageCodes, 0, messageLength))
        }
      } else {
        __enabled = true
      }
      return DetailArgs(__page, __enabled)
    }
  }
}
