/*
 * Builds G7PensPairingErrorsDialogFragmentArgs from a Bundle by reading a Boolean, an Int and a
 * G7PenErrors value. Their keys come from private helpers or from MaskedText. A missing key falls
 * back to a default: true for the Boolean, PairingDefaults.DEFAULT_VALUE for the Int and
 * G7PenErrors.PHONE_LOCATION for the errors value. The bundle's class loader is set before any
 * read, and an errors entry that is present but null is rejected with IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragmentArgs
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import java.io.Serializable
import kotlin.jvm.JvmStatic

class PairingErrorsArgsFactory {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): G7PensPairingErrorsDialogFragmentArgs {
      val __resultClassLoader__ = G7PensPairingErrorsDialogFragmentArgs::class.java.classLoader
      // This must come before bundle.get so that a stored Parcelable or Serializable value
      // resolves its class through this class's loader.
      bundle.setClassLoader(__resultClassLoader__)
      val booleanKey = booleanArgKey()
      val __booleanArg : Boolean
      if (bundle.containsKey(booleanKey)) {
        __booleanArg = bundle.getBoolean(booleanKey)
      } else {
        __booleanArg = true
      }
      val intKey = MaskedText.reveal("", (KeyShift.get() xor 0x3f43.inv()).toShort())
      val __intArg : Int
      if (bundle.containsKey(intKey)) {
        __intArg = bundle.getInt(intKey)
      } else {
        __intArg = PairingDefaults.DEFAULT_VALUE
      }
      val errorsKey = errorsArgKey()
      val __errors : G7PenErrors?
      if (bundle.containsKey(errorsKey)) {
        // A Bundle only holds Parcelable or Serializable objects, so if G7PenErrors is neither,
        // the read is refused and the exception message starts with the class name.
        if (Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java) || Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
          __errors = bundle.get(errorsKey) as G7PenErrors?
        } else {
          throw UnsupportedOperationException(G7PenErrors::class.java.name + ShiftedText.reveal("", (KeySalt.get() xor 0x629b).toShort()))
        }
      } else {
        __errors = G7PenErrors.PHONE_LOCATION
      }
      // This is reached only when the key exists but holds null, because an absent key already
      // produced PHONE_LOCATION.
      if (__errors == null) throw IllegalArgumentException(missingErrorsMessage())
      return G7PensPairingErrorsDialogFragmentArgs(__booleanArg, __intArg, __errors)
    }

    private fun booleanArgKey(): String {
      val key = (KeyMask.get() xor 0x176f).toShort().toInt()
      val reader = EncodedTextReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        // Each code point is shifted by key xor its index, so position 3 adds key xor 3 to the
        // decoded value.
        codes[index] = mapper.encode((key xor index) + mapper.decode(codePoint))
        index++
      }
      return String(codes, 0, index)
    }

    private fun errorsArgKey(): String {
      val key = (KeyOffset.get() xor 0x1a10).toShort().toInt()
      val reader = EncodedTextReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        // The shift grows by one per position, so position i adds key + i.
        codes[index] = mapper.encode(key + index + mapper.decode(codePoint))
        index++
      }
      return String(codes, 0, index)
    }

    private fun missingErrorsMessage(): String {
      val first = (KeyBase.get() xor 0x6885).toShort().toInt()
      val second = (KeyBase.get() xor 0x19e5).toShort().toInt()
      val reader = EncodedTextReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        // This subtracts first + index + second, so position 2 removes first + 2 + second from the
        // decoded value.
        codes[index] = mapper.encode(mapper.decode(codePoint) - (first + index) - second)
        index++
      }
      return String(codes, 0, index)
    }
  }
}
