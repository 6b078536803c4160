/*
 * Holds the constants used by share service code: several strings built once when the object is
 * initialised, the share state numbers and a supported glucose range. Each string comes either
 * from a helper's decode call or from an inline loop that reads code points from a cursor, shifts
 * each one by a key derived from a mask value and the position, and builds a String from the
 * filled part of an array. The state numbers appear twice, as Int constants and as UByte values.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.helpers

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateSeeder
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * Constant assets for share service operations
 */
object ShareConstants {
  // Decoded when the object is initialised
  @JvmField
  val UDP_MESSAGING_SW: String = run {
    // Only the low 16 bits of the xor are kept. Adding the index to this offset gives each
    // position its own shift.
    val offset = (RandomSource2.mask() xor 0x3bea).toShort()
    // Holds at most seven code points. A longer cursor would throw ArrayIndexOutOfBoundsException
    // while the object is initialised.
    val codePoints = IntArray(7)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val charSet = CharacterSet.forCodePoint(codePoint)
      // The modulo reuses the table from its start once the index passes its size.
      val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
      // Each code point is decoded within its own character set and then re-encoded there. For
      // example, key 5 and offset + index 12 give 5 xor 12 = 9, so 9 is subtracted.
      codePoints[index] = charSet.encode(charSet.decode(codePoint) - (key.toInt() xor (offset + index)))
      index++
    }
    // Only the first index entries are used, so a shorter cursor gives a shorter string.
    String(codePoints, 0, index)
  }

  /**
   * Defined values of the share state.
   */

  // States while in session
  object InSession {
    const val VALID_EGV        = 15
    const val VALID_EGV_NO_TREND= 13
    const val VALID_EGV_OR_PREDICTION = 14
    const val VALID_EGV_NO_TREND_OR_PREDICTION = 12
    const val STATE            = 6
    const val WARMUP            = 2
    const val INVALID_STATE    = 18
  }

  // States when out of session
  object OutOfSession {
    const val SESSION_EXPIRED = 24
    const val SESSION_FAILED = 25
    const val MANUALLY_STOPPED = 26
  }

  /**
   * Defined values used to map the Algo String value to a share state
   */
  object AlgoValue {
    @JvmField
    val SENSOR_WARMUP: String = CipherStreamLoader.decode("", (RandomSource.mask() xor 0x7e13).toShort())

    @JvmField
    val SESSION_STOPPED: String = run {
      val first = (StateSeeder.mask() xor 0x662b).toShort()
      // inv() takes the bitwise complement of the literal before the xor.
      val second = (StateSeeder.mask() xor 0x58b6.inv()).toShort()
      val codePoints = IntArray(14)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charSet = CharacterSet.forCodePoint(codePoint)
        // For example, first 4, second 10 and index 3 give -(4 + 3) + 10, a net shift of +3. The
        // shift goes down by one at each position.
        codePoints[index] = charSet.encode(charSet.decode(codePoint) - (first + index) + second)
        index++
      }
      String(codePoints, 0, index)
    }

    @JvmField
    val SENSOR_FAILED: String = ReflectiveDispatcher.decode("",
        (StateRegisters.mask() xor 0x4ec3).toShort(), (StateRegisters.mask() xor 0x2d1).toShort())

    @JvmField
    val TEMPORARY_SENSOR_ISSUE: String = CryptoUtils.decode("", (ValueCache.mask() xor 0x13bb).toShort())

    /**
     * The hex literal is too large for Int, so it is converted with toInt(). The later toShort()
     * keeps only the low 16 bits anyway.
     */
    @JvmField
    val IN_CALIBRATION: String = DiagnosticHelper.decode("", (StateSeeder.mask() xor 0xfffff05e.toInt()).toShort())

    @JvmField
    val SENSOR_EXPIRED: String = run {
      val base = (StateRegisters.mask() xor 0x36bc).toShort()
      val step = (StateRegisters.mask() xor 0x6f6c).toShort()
      val codePoints = IntArray(13)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charSet = CharacterSet.forCodePoint(codePoint)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        // The Shorts are widened to Int. For example, base 3, step 2 and index 1 give 8. A key of
        // 1 then adds 1 xor 8 = 9.
        val offset = (base + base) + index * step
        codePoints[index] = charSet.encode((key.toInt() xor offset) + charSet.decode(codePoint))
        index++
      }
      String(codePoints, 0, index)
    }

    @JvmField
    val TRANSMITTER_EXPIRED: String = CommandHelper.decode("",
        (MersenneTwister.mask() xor 0xa93).toShort(), (MersenneTwister.mask() xor 0xa40).toShort())
  }

  /**
   * The same state numbers as InSession and OutOfSession, typed as UByte. Changing one set means
   * changing the other.
   */
  object State {

    val sessionExpiredRaw: UByte = 24u
    val sessionFailedRaw: UByte = 25u
    val manuallyStoppedRaw: UByte = 26u

    val inSessionRaw: UByte = 6u

    val warmupRaw: UByte = 2u
    val inSessionInvalidRaw: UByte = 18u

    val validEgvNoTrendOrPredictionRaw: UByte = 12u
    val validEgvNoTrendRaw: UByte = 13u
    val validEgvNoPredictionRaw: UByte = 14u
    val validEgvRaw: UByte = 15u
  }

  // Supported glucose value range
  object GlucoseReadingValue {
    val low: Mgdl = Mgdl(39u)
    val high: Mgdl = Mgdl(401u)
  }

}
