/*
 * Holds one Int navigation argument and converts it to and from a Bundle or a SavedStateHandle.
 * When the key is absent, it falls back to DefaultValues.defaultArg. Each method derives its key
 * at call time from a salt value xor a constant. The writers use decoder objects, while the
 * readers shift each character code themselves with different formulas. toString joins a decoded
 * prefix, the value and a decoded suffix.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class IntNavArgs(
  public val argValue: Int = DefaultValues.defaultArg
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key comes from StringDecoder16 with a mask of ArgKeySalt xor 0x7f63. fromBundle derives
    // its own key by a separate formula.
    result.putInt(StringDecoder16.decode("", (ArgKeySalt.value() xor 0x7f63).toShort()),
        this.argValue)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set(StringDecoder10.decode("", (HandleSetSalt.value() xor 0x5b76).toShort()),
        this.argValue)
    return result
  }

  override fun toString(): String {
    val prefix = TextDecoder.decode("", (LabelSalt.value() xor 0x303a).toShort())
    // decode the closing part of the label
    val offset = (DispatchKey.value() xor 0x4238).toShort()
    val shift = (DispatchKey.value() xor 0x19).toShort()
    val suffixCodes = IntArray("".length)
    val suffixCursor = StringCursor("")
    var suffixLength = 0
    while (suffixCursor.hasNext()) {
      val c = suffixCursor.next()
      val codec = CharCodec.of(c)
      suffixCodes[suffixLength] = codec.fromCode(codec.toCode(c) - (offset + suffixLength) - shift)
      suffixLength++
    }
    return StringBuilder().append(prefix).append(argValue)
        .append(String(suffixCodes, 0, suffixLength)).toString()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IntNavArgs {
      // Sets the class loader before any read, so the bundle unparcels with this class's loader.
      bundle.setClassLoader(IntNavArgs::class.java.classLoader)
      // decode the argument key
      val keyMask = (ArgKeySalt.value() xor 0x18e9).toShort()
      val keyCodes = IntArray("".length)
      val keyCursor = StringCursor("")
      var keyLength = 0
      while (keyCursor.hasNext()) {
        val c = keyCursor.next()
        val codec = CharCodec.of(c)
        // Each key code is the literal's code minus twice keyMask and minus its position.
        keyCodes[keyLength] = codec.fromCode(codec.toCode(c) - (keyMask + keyMask + keyLength))
        keyLength++
      }
      val key = String(keyCodes, 0, keyLength)
      val __value_ : Int
      // A missing key yields the default instead of failing, and getInt is read only when the key
      // is present.
      if (bundle.containsKey(key)) {
        __value_ = bundle.getInt(key)
      } else {
        __value_ = DefaultValues.defaultArg
      }
      return IntNavArgs(__value_)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntNavArgs {
      // decode the argument key
      val keyMask = (StateKeySalt.value() xor 0x2dae.inv()).toShort()
      val keyFactor = (StateKeySalt.value() xor -16745).toShort()
      val keyCodes = IntArray("".length)
      val keyCursor = StringCursor("")
      var keyLength = 0
      while (keyCursor.hasNext()) {
        val c = keyCursor.next()
        val codec = CharCodec.of(c)
        // Subtracts position times keyFactor, xor keyMask. At position 0 this is just keyMask,
        // because 0 xor keyMask is keyMask.
        keyCodes[keyLength] = codec.fromCode(codec.toCode(c) - ((keyLength * keyFactor) xor keyMask.toInt()))
        keyLength++
      }
      val key = String(keyCodes, 0, keyLength)
      val __value_ : Int
      if (savedStateHandle.contains(key)) {
        // A key that is present but holds null throws IllegalArgumentException with a decoded
        // message instead of taking the default.
        __value_ = savedStateHandle.get<Int>(key) ?:
            throw IllegalArgumentException(run {
              // decode the message for a stored null value
              val messageMask = (ErrorSalt.value() xor 0xa5c).toShort()
              val messageCodes = IntArray("".length)
              val messageCursor = StringCursor("")
              var messageLength = 0
              while (messageCursor.hasNext()) {
                val c = messageCursor.next()
                val codec = CharCodec.of(c)
                messageCodes[messageLength] =
                    codec.fromCode((messageMask.toInt() xor messageLength) + codec.toCode(c))
                messageLength++
              }
              String(messageCodes, 0, messageLength)
            })
      } else {
        __value_ = DefaultValues.defaultArg
      }
      return IntNavArgs(__value_)
    }
  }
}
