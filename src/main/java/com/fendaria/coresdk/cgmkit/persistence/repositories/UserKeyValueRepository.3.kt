package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Mockable
class UserKeyValueRepository(
  @JvmField val keyValueDAO: KeyValueDAOWrapper
) : PersistenceEventPublisher() {

  // Runs the repository's stored-setting lookups, selected by number; other selectors go to dispatchFallback.
  // Setting keys are kept encoded and decoded before each lookup.
  private suspend fun dispatchSuspendCall(selectorRaw: Int, vararg args: Any?): Any? = when (val selector = selectorRaw % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
    1 -> {
      val seed = MersenneTwister.nextInt()
      val shift = ((seed.inv() or 0xffff8b7c.toInt()) and (seed or 0x7483)).toShort().toInt()
      val codePoints = IntArray(34)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        val offset = charSet.offsetOf(code)
        val doubled = shift + shift
        codePoints[count] = charSet.toCode((doubled and count) + (doubled or count) + offset)
        count = (count or 1) + (count and 1)
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getValue(key).toBoolean()
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    2 -> {
      val seed = RandomSource.getCachedInt()
      val base = ((seed.inv() and 0x58b1) or (0x58b1.inv() and seed)).toShort().toInt()
      val seed2 = RandomSource.getCachedInt()
      val step = ((seed2.inv() and 0x5965) or (0x5965.inv() and seed2)).toShort().toInt()
      val codePoints = IntArray(34)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        val offset = charSet.offsetOf(code)
        val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
        val scaled = count * step
        val shift = (scaled and base) + (scaled or base)
        codePoints[count] = charSet.toCode(offset - ((tableValue.inv() and shift) or (shift.inv() and tableValue)))
        count += 1
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getValue(key).toBoolean()
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    3 -> {
      val seed = SeedTable.getCachedInt()
      val base = ((seed.inv() and 0x25f4) or (0x25f4.inv() and seed)).toShort().toInt()
      val seed2 = SeedTable.getCachedInt()
      val shift = ((seed2.inv() or 0xffffca80.toInt()) and (seed2 or 0x357f)).toShort().toInt()
      val codePoints = IntArray(21)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        codePoints[count] = charSet.toCode(charSet.offsetOf(code) - (base + count) - shift)
        count += 1
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getValue(key)
      } catch (e: Exception) {
        notifyDatabaseError(e)
        null
      }
    }
    4 -> {
      val seed = MersenneTwister.nextInt()
      val seed2 = MersenneTwister.nextInt()
      val key = SdkUtils.decodeString("",
        ((seed.inv() and 0x5132) or (0x5132.inv() and seed)).toShort(),
        ((seed2.inv() or 0xffffa344.toInt()) and (seed2 or 0x5cbb)).toShort())
      try {
        keyValueDAO.getValue(key)?.toBoolean() ?: false
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    5 -> {
      val seed = SeedTable.getCachedInt()
      val shift = ((seed.inv() and 0x5c70) or (0x5c70.inv() and seed)).toShort().toInt()
      val codePoints = IntArray(33)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        codePoints[count] = charSet.toCode(charSet.offsetOf(code) - ((shift or count) and (shift.inv() or count.inv())))
        count++
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getFlowValue(key).distinctUntilChanged().map { it.toBoolean() }
      } catch (e: Exception) {
        notifyDatabaseError(e)
        flow { emit(false) }
      }
    }
    6 -> {
      val seed = MersenneTwister.nextInt()
      val key = ContextLocator.decodeString("",
        ((seed.inv() or 0xffffab6b.toInt()) and (seed or 0x5494)).toShort(),
        (MersenneTwister.nextInt() xor 0x67fb).toShort())
      try {
        keyValueDAO.getValue(key)?.toInt() ?: 14
      } catch (e: Exception) {
        notifyDatabaseError(e)
        14
      }
    }
    7 -> {
      val key = KeyTable.decodeStringAlt("", (RandomSource2.nextInt() xor 0x1f51).toShort())
      keyValueDAO.getValue(key).toBoolean()
    }
    8 -> {
      val seed = StateRegisters.computeSeed()
      val shift = ((seed.inv() or 0xffffc228.toInt()) and (seed or 0x3dd7)).toShort().toInt()
      val codePoints = IntArray(43)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        val offset = charSet.offsetOf(code)
        val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
        codePoints[count] = charSet.toCode(offset - (tableValue xor ((shift and count) + (shift or count))))
        count += 1
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getValue(key).toBoolean()
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    9 -> {
      val key = CipherStreamLoader.decodeString("", (MersenneTwister.nextInt() xor 0x3b65).toShort())
      try {
        keyValueDAO.getValue(key)?.toLong() ?: 0L
      } catch (e: Exception) {
        notifyDatabaseError(e)
        0L
      }
    }
    10 -> {
      val seed = StateRegisters.computeSeed()
      val key = EnvironmentChecker.decodeString("",
        ((seed.inv() and 0x1157) or (0x1157.inv() and seed)).toShort(),
        (StateRegisters.computeSeed() xor 0x21ef).toShort())
      try {
        keyValueDAO.getValue(key).toBoolean()
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    11 -> {
      val seed = SeedTable.getCachedInt()
      val shift = ((seed.inv() or 0xffffcdf2.toInt()) and (seed or 0x320d)).toShort().toInt()
      val codePoints = IntArray(38)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        val offset = charSet.offsetOf(code)
        val tableValue = KeyTable.table[count % KeyTable.table.size].toInt()
        val mask = tableValue xor (shift + shift + count)
        codePoints[count] = charSet.toCode((mask and offset) + (offset or mask))
        count = (count or 1) + (count and 1)
      }
      val key = String(codePoints, 0, count)
      try {
        keyValueDAO.getValue(key).toBoolean()
      } catch (e: Exception) {
        notifyDatabaseError(e)
        false
      }
    }
    12 -> {
      val key = TxStateHelper.decodeString("", (SeedTable.getCachedInt() xor 0x331c).toShort())
      try {
        keyValueDAO.getValue(key)?.toInt() ?: 0
      } catch (e: Exception) {
        notifyDatabaseError(e)
        0
      }
    }
    13 -> {
      val shift = (SeedTable.getCachedInt() xor 0xd84).toShort().toInt()
      val codePoints = IntArray(21)
      val cursor = StringCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val charSet = CharacterSet.forValue(code)
        codePoints[count] = charSet.toCode(charSet.offsetOf(code) - (shift + count))
        count = (count or 1) + (count and 1)
      }
      val key = String(codePoints, 0, count)
      keyValueDAO.getValue(key).toBoolean()
    }
    else -> dispatchFallback(selector, *args)
  }

}
