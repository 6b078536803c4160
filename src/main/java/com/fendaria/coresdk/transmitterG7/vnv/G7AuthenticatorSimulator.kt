/*
 * Simulates the transmitter authentication step: authenticate writes one debug log entry built
 * from the BLE communication object, the supported products and the bond flag, then returns null,
 * so no AuthError is reported. The message and tag texts are rebuilt code point by code point,
 * moving each one's index within its CharacterSet by a key taken from KeySeed, KeySalt or KeyMask
 * plus its position.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitterG7.auth.ITxAuthenticator
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyMask
import com.fendaria.sdkutils.reflect.KeySalt
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TextDeobfuscator
import com.fendaria.sdkutils.reflect.TextUnscrambler

/**
 * The only dependency is the logger, because the BLE link passed to authenticate is used only
 * through its string form and no data is exchanged over it.
 */
class G7AuthenticatorSimulator(private val developerLogger: IDeveloperLogger) : ITxAuthenticator
{
   override suspend fun authenticate(
      communication: IBleCommunication,
      supportedProducts: List<TxProduct>,
      isDeviceBonded: Boolean
   ): AuthError?
   {
      // Decodes the leading part of the log message
      val prefixKey = (KeySeed.value() xor 0x6d43).toShort()
      // The buffer holds 44 code points, and prefixLength both counts the filled slots and adds to
      // the shift, so a longer text would throw ArrayIndexOutOfBoundsException.
      val prefixCodes = IntArray(44)
      val prefixCursor = StringCursor("")
      var prefixLength = 0
      while (prefixCursor.hasNext())
      {
         val codePoint = prefixCursor.next()
         val charSet = CharacterSet.forCodePoint(codePoint)
         // Each position moves back by twice prefixKey plus its own index, so at position 2 with
         // prefixKey 5 the index drops by 12.
         prefixCodes[prefixLength] = charSet.fromIndex(charSet.toIndex(codePoint) - (prefixKey + prefixKey + prefixLength))
         prefixLength++
      }
      val prefix = String(prefixCodes, 0, prefixLength)

      val builder = StringBuilder().append(prefix).append(communication)
      val firstSalt = KeySalt.value()
      val secondSalt = KeySalt.value()
      // Each decoded piece comes before the value it labels: prefix before communication, the next
      // piece before the products list and the last one before the bond flag.
      val message = builder
         .append(TextUnscrambler.decode("", (firstSalt xor 0x57a3).toShort(), (secondSalt xor 0x3b99).inv().toShort()))
         .append(supportedProducts)
         .append(TextDeobfuscator.decode("", (KeyMask.value() xor 0xaa5).toShort()))
         .append(isDeviceBonded)
         .toString()

      // Decodes the log tag
      val tagKey = (KeyMask.value() xor 0x27e4).toShort()
      val tagMask = (KeyMask.value() xor 0x1997).toShort()
      val tagCodes = IntArray(19)
      val tagCursor = StringCursor("")
      var tagLength = 0
      while (tagCursor.hasNext())
      {
         val codePoint = tagCursor.next()
         val charSet = CharacterSet.forCodePoint(codePoint)
         // The net shift is tagMask minus tagKey minus the position, so with tagKey 3, tagMask 1
         // and position 0 the index moves by -2.
         val index = charSet.toIndex(codePoint) - (tagKey + tagLength)
         tagCodes[tagLength] = charSet.fromIndex(index + tagMask)
         tagLength++
      }

      developerLogger.d(String(tagCodes, 0, tagLength), message)
      // Returning null regardless of isDeviceBonded lets callers go on as if authentication
      // succeeded.
      return null
   }

   companion object
   {
      val TAG: String = TextDecoder.decode("",
         (KeySeed.value() xor 0x7040).toShort(),
         (KeySeed.value() xor 0x288e).toShort())
   }
}
