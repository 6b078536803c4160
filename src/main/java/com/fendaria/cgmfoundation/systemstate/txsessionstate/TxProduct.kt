/*
 * Provides extension properties on TxProduct that give whether it can connect, its advertising
 * prefix and a description. The prefix getter rebuilds each string from a stored code-point
 * sequence, using a key made from a runtime value xored with a constant and cut to 16 bits.
 * Nothing is cached, so every read repeats the work.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringUnscrambler

/**
 * Only G6 reports false; every other product reaches the else branch and reports true.
 */
val TxProduct.canConnect: Boolean
  get() = when (this) {
    TxProduct.G6 -> false
    else -> true
  }

// Each prefix is kept encoded and decoded on every access.
val TxProduct.advertisingPrefix: String
  get() = when (this) {
    TxProduct.G6 -> {
      // Converting to Short and back to Int sign-extends the low 16 bits, so the key lies in
      // -32768..32767.
      val key = (RandomSource.value() xor 0x5f47).toShort().toInt()
      val codePoints = IntArray(6)
      val cursor = StringCursor("e\u0006\u0018\u0002\r\n")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        // Each output point is the decoded input plus three times the key plus its index,
        // re-encoded with the same CharacterSet.
        codePoints[index] = charset.encode(key + key + key + index + charset.decode(codePoint))
        index++
      }
      String(codePoints, 0, index)
    }
    TxProduct.G7 -> {
      val offset = (RandomState.value() xor 0x6f8c).toShort().toInt()
      val step = (RandomState.value() xor 0x4e7a).toShort().toInt()
      val codePoints = IntArray(4)
      val cursor = StringCursor("F?\u0017#")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        val table = KeyTable.table
        // The table entry is picked by index modulo table size, so a table shorter than the string
        // is reused cyclically.
        val mask = table[index % table.size].toInt()
        // Mixing index*step+offset into the mask gives each position its own shift.
        codePoints[index] = charset.encode(charset.decode(codePoint) - (mask xor (index * step + offset)))
        index++
      }
      String(codePoints, 0, index)
    }
    TxProduct.Stelo ->
      StringDecoder.decode("1\u000cs\u001a", (StateRegisters.value() xor 0x405c).toShort())
    TxProduct.D1G7 ->
      StringUnscrambler.unscramble("\\oFG", (RandomState.value() xor 0xac5).toShort())
    TxProduct.FendariaFlex -> {
      val offset = (RandomSource.value() xor 0x527c).toShort().toInt()
      val step = (RandomSource.value() xor 0x6619).toShort().toInt()
      val codePoints = IntArray(4)
      val cursor = StringCursor("{}\u0006M")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.forCodePoint(codePoint)
        val table = KeyTable.table
        val mask = table[index % table.size].toInt()
        // Works like G7 but adds the mask instead of subtracting it, and counts the offset twice.
        codePoints[index] = charset.encode((mask xor (offset + offset + index * step)) + charset.decode(codePoint))
        index++
      }
      String(codePoints, 0, index)
    }
  }

/**
 * Returns the receiver's product value unchanged.
 */
val TxProduct.description: String
  get() = product
