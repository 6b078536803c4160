/*
 * Holds two navigation arguments, an Int and a Boolean, and moves them into and out of a Bundle or
 * a SavedStateHandle. Every key and label is built at run time by decodeCodePoints or a decoder
 * object, from a seed xored with a constant. A reader must derive the same key string that the
 * writer used, or the value is not found and the default is used instead. A missing key falls back
 * to ResourceIds.DEFAULT_ID or true, the same defaults as the constructor.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DetailScreenArgs(val value: Int = ResourceIds.DEFAULT_ID, val enabled: Boolean = true) : NavArgs {
   fun toBundle(): Bundle {
      val bundle = Bundle()
      // Both key parameters are recomputed from the seed on each call, so the key follows whatever
      // SeedProviderB.seed() returns at that moment.
      val keyMask = (SeedProviderB.seed() xor 0x218).toShort()
      val keyStep = (SeedProviderB.seed() xor 0x1dac).toShort()
      // Each code is shifted by (index * keyStep) xor keyMask. For example, index 2, keyStep 3 and
      // keyMask 1 give (6 xor 1) = 7, which is added to the code.
      bundle.putInt(decodeCodePoints("") { index, code -> ((index * keyStep) xor keyMask.toInt()) + code }, value)
      bundle.putBoolean(ComposeHelpers.decryptString("", (SeedProviderB.seed() xor 0x7ca8).toShort()), enabled)
      return bundle
   }

   fun toSavedStateHandle(): SavedStateHandle {
      val savedStateHandle = SavedStateHandle()
      val valueKeyBase = (HashConstants.seed() xor 0x41d1).toShort()
      val valueKeyStep = (HashConstants.seed() xor 0x26f4).toShort()
      // The offset at each position xors a rotating KeyTable.MASKS entry (index modulo its size,
      // so it wraps for long strings) with a linear term.
      savedStateHandle.set(decodeCodePoints("") { index, code ->
         code - (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (index * valueKeyStep + valueKeyBase))
      }, value)
      val enabledKeyOffset = (HandleSeed.seed() xor 0x35b6).toShort()
      val enabledKeyShift = (HandleSeed.seed() xor 0x1f39).toShort()
      // Here the offset grows by one per position and is then moved by a fixed shift.
      savedStateHandle.set(decodeCodePoints("") { index, code -> code - (enabledKeyOffset + index) + enabledKeyShift }, enabled)
      return savedStateHandle
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is DetailScreenArgs) {
         return false
      }
      else {
         if (value != other.value) {
            return false
         }

         // Compares both fields, matching the two fields that hashCode combines.
         return enabled == other.enabled
      }
   }

   override fun hashCode(): Int {
      var result = value
      // For example, value 5 with enabled true gives 5 * 31 + 1231 = 1386, since Boolean.hashCode
      // is 1231 for true.
      return result * 31 + enabled.hashCode()
   }

   override fun toString(): String {
      val sb = StringBuilder()
      val prefixBase = (LabelSeed.seed() xor 0x5eef).toShort()
      val prefixShift = (LabelSeed.seed() xor 0x79f7).toShort()
      // The output is a decoded prefix, the value, a separator, the enabled flag and a suffix, in
      // that order.
      sb.append(decodeCodePoints("") { index, code -> prefixBase + index + code - prefixShift })
      sb.append(value)
      sb.append(LabelDecoder.decode("", (SeedProviderB.seed() xor 0x3c3b).toShort()))
      sb.append(enabled)
      sb.append(SuffixDecoder.decode("", (SeedHolder.seed() xor 0x5ac8).toShort()))
      return sb.toString()
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): DetailScreenArgs {
         // The class loader is set before any key is read from the bundle.
         bundle.setClassLoader(DetailScreenArgs::class.java.classLoader)
         val pageKeyMask = (SeedHolder.seed() xor 0x75b).toShort()
         val pageKey = decodeCodePoints("") { index, code -> code - (index xor pageKeyMask.toInt()) }
         // containsKey is checked first so that an absent key gives DEFAULT_ID rather than the 0
         // that getInt returns.
         val pageIndex = if (bundle.containsKey(pageKey)) bundle.getInt(pageKey) else ResourceIds.DEFAULT_ID
         val enabledKey = KeyDecoder.decode("", (HashConstants.seed() xor 0x3ba0).toShort(), (HashConstants.seed() xor 0x3506).toShort())
         val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
         return DetailScreenArgs(pageIndex, enabled)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailScreenArgs {
         val pageKey = HandleKeyDecoder.decode("", (HashConstants.seed() xor 0x2c72).toShort(), (HashConstants.seed() xor 0x6ae9).toShort())
         val pageIndex: Int = if (savedStateHandle.contains(pageKey)) {
            // A key that is present but holds null is rejected with an exception, not replaced by
            // the default.
            savedStateHandle.get<Int>(pageKey) ?: throw IllegalArgumentException(MessageDecoder.decode("", (HashConstants.seed() xor 0x247a).toShort()))
         } else {
            ResourceIds.DEFAULT_ID
         }
         val enabledKeyBase = (KeySeed.seed() xor 0x28db).toShort()
         val enabledKey = decodeCodePoints("") { index, code ->
            code - (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (enabledKeyBase + index))
         }
         val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
            // The error message is decoded only on this failure path.
            savedStateHandle.get<Boolean>(enabledKey) ?: run {
               val messageBase = (MessageSeed.seed() xor 0x3db1.inv()).toShort()
               val messageStep = (MessageSeed.seed() xor -1927).toShort()
               throw IllegalArgumentException(decodeCodePoints("") { index, code ->
                  (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (messageBase + messageBase + index * messageStep)) + code
               })
            }
         } else {
            true
         }
         return DetailScreenArgs(pageIndex, enabled)
      }
   }
}

// Decodes an encoded string one code point at a time, replacing each code by the result of [transform].
private inline fun decodeCodePoints(encoded: String, transform: (index: Int, code: Int) -> Int): String {
   // The array has one slot per char. length counts the decoded entries, and only that many reach
   // the String constructor.
   val codes = IntArray(encoded.length)
   val cursor = CodePointCursor(encoded)
   var length = 0
   while (cursor.hasNext()) {
      val ch = cursor.next()
      val codec = CharCodec.forChar(ch)
      // Each char is turned into a numeric code by its codec, transformed using its output
      // position, and turned back by the same codec.
      codes[length] = codec.fromCode(transform(length, codec.toCode(ch)))
      length++
   }
   return String(codes, 0, length)
}
