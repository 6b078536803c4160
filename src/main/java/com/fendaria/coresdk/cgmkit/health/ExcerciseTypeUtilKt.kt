/*
 * Builds a map from integer exercise codes to display strings, evaluating entries top to bottom,
 * so every seed getter is called in the listed order. Each entry either passes an empty source
 * string and one or two 16-bit keys to a decoder helper, or runs an inline loop. In the loop,
 * StringCursor yields codes, CharacterSet.forOrdinal picks a table per code, and the table turns
 * the code into an ordinal. That ordinal is shifted by a key mixed with the output position, and
 * the same table maps it back to a code point in a fixed-size buffer. mapOf keeps insertion order,
 * so iteration places key 0 between 82 and 83.
 */
@file:JvmName("ExcerciseTypeUtilKt")

package com.fendaria.coresdk.cgmkit.health

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.SeedProvider
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.ConstantSourceD

// Exercise type codes and their names; every name is decoded when the class loads.
val EXERCISE_TYPE_STRING_TO_INT_MAP: Map<Int, String> = mapOf(
  2 to run {
    // Two separate getter calls, so the two keys need not match. (x.inv() and M) or (M.inv() and
    // x) is x xor M, e.g. seed 0x00ff gives 0x00ff xor 0x50d9 = 0x5026.
    val seed = StateRegisters.computeSeed()
    val seed2 = StateRegisters.computeSeed()
    // The second key's form (x.inv() or ~M) and (x or M), with 0xffffc496 = ~0x3b69, is again x
    // xor 0x3b69. toShort keeps only the low 16 bits, so keys of 0x8000 and up turn negative when
    // widened back with toInt.
    CommandHelper.decodeString(
      "",
      ((seed.inv() and 0x50d9) or (0x50d9.inv() and seed)).toShort(),
      ((seed2.inv() or 0xffffc496.toInt()) and (seed2 or 0x3b69)).toShort()
    )
  },
  4 to run {
    // decodeShortKey gets one key: the draw xor 0x69dd, cut to 16 bits.
    val seed = MersenneTwister.nextInt()
    CryptoUtils.decodeShortKey("", ((seed.inv() and 0x69dd) or (0x69dd.inv() and seed)).toShort())
  },
  5 to run {
    val seed = StateRegisters.computeSeed()
    // 0xffffd1d4 is the complement of 0x2e2b, so the first key is seed xor 0x2e2b. The second key
    // comes from a fresh computeSeed call made after the first.
    ArchiveScanner.decodeWide(
      "",
      ((seed.inv() or 0xffffd1d4.toInt()) and (seed or 0x2e2b)).toShort(),
      (StateRegisters.computeSeed() xor 0x3bc4).toShort()
    )
  },
  8 to CipherStreamLoader.decodeShort("", (RandomSource.getCachedInt() xor 0x26ed).toShort()),
  9 to run {
    // Inline decoding starts here. base is the getter value xor 0x3762 in 16 bits.
    val base = (ConstantSourceD.getCachedInt() xor 0x3762).toShort()
    val seed = ConstantSourceD.getCachedInt()
    // factor is seed xor 0x7245 and scales the output position, so each character gets its own
    // shift.
    val factor = ((seed.inv() and 0x7245) or (0x7245.inv() and seed)).toShort()
    // The buffer holds 16 code points. A cursor yielding more codes would index past it and throw
    // ArrayIndexOutOfBoundsException.
    val chars = IntArray(16)
    val cursor = StringCursor("")
    // out is both the write index and the position mixed into the shift, so it must advance
    // exactly once per code.
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      // The table chosen for a code does both conversions, so the code goes to an ordinal and back
      // through the same table.
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val scaled = out * factor.toInt()
      // (a or b) and (a.inv() or b.inv()) is a xor b, so offset is (out * factor) xor base.
      val offset = (scaled or base.toInt()) and (scaled.inv() or base.toInt().inv())
      // (x and y) + (x or y) equals x + y, so the ordinal becomes raw + offset. For example, out
      // 2, factor 3 and base 5 give 6 xor 5 = 3 added to raw.
      chars[out] = table.fromDexedOrdinalFor((offset and raw) + (raw or offset))
      // (out and 1) + (out or 1) is out + 1; for out 2 it is 0 + 3.
      out = (out and 1) + (out or 1)
    }
    // String(IntArray, offset, length) reads entries as Unicode code points, and only the first
    // out slots are used, so unfilled slots never appear.
    String(chars, 0, out)
  },
  10 to run {
    val seed = RandomSource.getCachedInt()
    // First key is seed xor 0x1992; the second is a new getter value xor 0xce2.
    StringDecoderB2.decodeBlock(
      "",
      ((seed.inv() and 0x1992) or (0x1992.inv() and seed)).toShort(),
      (RandomSource.getCachedInt() xor 0xce2).toShort()
    )
  },
  11 to run {
    val seed = IntSourceC.nextSecureInt()
    // (x.inv() or M) and (x or M.inv()) is the complement of x xor M, so the key's low 16 bits are
    // seed xor 0xe27d.
    val key = ((seed.inv() or 0x1d82) and (seed or 0xffffe27d.toInt())).toShort()
    val chars = IntArray(6)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      // With carry and sum both starting at key, the loop adds key to itself (xor for the bits,
      // shifted and for the carry), ending with sum = 2 * key. For key 3, sum/carry go 3/3, 0/6,
      // 6/0.
      var carry = key.toInt()
      var sum = carry
      // The carry moves left each pass, so for 32-bit Ints the loop stops within 32 passes and
      // matches wrapping +.
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // Writes raw + 2 * key + out; key 3 at position 1 adds 7.
      chars[out] = table.fromDexedOrdinalFor((sum and out) + (sum or out) + raw)
      out++
    }
    String(chars, 0, out)
  },
  13 to run {
    // One MersenneTwister draw xor 0x376f is the only key here.
    val key = (MersenneTwister.nextInt() xor 0x376f).toShort()
    val chars = IntArray(12)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      // Positions cycle through KeyTable.keys, so table key i repeats every keys.size characters.
      // An empty table would make % throw ArithmeticException.
      val tableKey = keys[out % keys.size].toInt()
      var carry = key.toInt()
      var sum = carry
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // mixed is 2 * key + out.
      val mixed = sum + out
      // (a.inv() and b) or (b.inv() and a) is a xor b, so raw gets (2 * key + out) xor tableKey
      // added.
      chars[out] = table.fromDexedOrdinalFor(((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + raw)
      // This loop adds 1 to out by carrying: from 3, out goes 3, 2, 0, 4 as step goes 1, 2, 4, 0.
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  14 to run {
    val first = (MersenneTwister.nextInt() xor 0x7ab7).toShort()
    val seed = MersenneTwister.nextInt()
    // decodeDelta gets two keys from two draws: the first xor 0x7ab7, the second xor 0x6cdb.
    CryptoUtils.decodeDelta("", first, ((seed.inv() and 0x6cdb) or (0x6cdb.inv() and seed)).toShort())
  },
  16 to run {
    val seed = RandomSource.getCachedInt()
    // decodeFlags gets seed xor 0x7229.
    TxStateHelper.decodeFlags("", ((seed.inv() and 0x7229) or (0x7229.inv() and seed)).toShort())
  },
  25 to run {
    val seed = StateRegisters.computeSeed()
    val base = ((seed.inv() or 0xffffe117.toInt()) and (seed or 0x1ee8)).toShort()
    val seed2 = StateRegisters.computeSeed()
    // 0xffffe117 and 0xffffd68f complement 0x1ee8 and 0x2970, so base is seed xor 0x1ee8 and
    // offset is seed2 xor 0x2970.
    val offset = ((seed2.inv() or 0xffffd68f.toInt()) and (seed2 or 0x2970)).toShort()
    val chars = IntArray(10)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // (base and out) + (base or out) is base + out, so the result is raw - base - out - offset.
      // For example, base 10, out 2 and offset 1 subtract 13.
      chars[out] = table.fromDexedOrdinalFor(
        table.toDexedOrdinalUnhooked(code) - ((base.toInt() and out) + (base.toInt() or out)) - offset.toInt()
      )
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  26 to run {
    val seed = IntSourceC.nextSecureInt()
    // (x.inv() and M.inv()) or (M and x) is the complement of x xor M, so decodeKeyed receives
    // seed xor 0x83b8 in its low 16 bits.
    KeyTable.decodeKeyed("", ((seed.inv() and 0x7c47.inv()) or (0x7c47 and seed)).toShort())
  },
  27 to run {
    val seed = MersenneTwister.nextInt()
    val base = ((seed.inv() and 0x3c0d) or (0x3c0d.inv() and seed)).toShort()
    val seed2 = MersenneTwister.nextInt()
    // base is seed xor 0x3c0d; factor is seed2 xor 0x30ea, since 0xffffcf15 complements 0x30ea.
    val factor = ((seed2.inv() or 0xffffcf15.toInt()) and (seed2 or 0x30ea)).toShort()
    val chars = IntArray(7)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val scaled = out * factor.toInt()
      // The same (out * factor) xor base shift as the 9 entry, but subtracted from raw.
      chars[out] = table.fromDexedOrdinalFor(raw - ((scaled or base.toInt()) and (scaled.inv() or base.toInt().inv())))
      out = (out and 1) + (out or 1)
    }
    String(chars, 0, out)
  },
  28 to run {
    // key is a single getter value xor 0x6153.
    val key = (RandomSource.getCachedInt() xor 0x6153).toShort()
    val chars = IntArray(16)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Subtracts key xor out. With key 0x10, positions 0 and 1 subtract 16 and 17.
      chars[out] = table.fromDexedOrdinalFor(table.toDexedOrdinalUnhooked(code) - (key.toInt() xor out))
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  29 to run {
    val key = (ConstantSourceD.getCachedInt() xor 0x6426).toShort()
    val chars = IntArray(18)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      var raw = table.toDexedOrdinalUnhooked(code)
      // sum starts at key + out, and the loop adds raw into it, giving key + out + raw.
      var sum = key.toInt() + out
      // raw serves as the carry and is 0 when the loop ends, so only sum holds the result.
      while (raw != 0) {
        val partial = sum xor raw
        raw = (raw and sum) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(sum)
      out = (out and 1) + (out or 1)
    }
    String(chars, 0, out)
  },
  31 to run {
    val seed = ConstantSourceD.getCachedInt()
    // decodeMixed gets seed xor 0x965 and a second getter value xor 0x2df8.
    ContextLocator.decodeMixed(
      "",
      ((seed.inv() and 0x965) or (0x965.inv() and seed)).toShort(),
      (ConstantSourceD.getCachedInt() xor 0x2df8).toShort()
    )
  },
  32 to run {
    val seed = MersenneTwister.nextInt()
    // 0xffffdd02 complements 0x22fd, so decodeKeyedA gets seed xor 0x22fd.
    KeyTable.decodeKeyedA("", ((seed.inv() or 0xffffdd02.toInt()) and (seed or 0x22fd)).toShort())
  },
  33 to run {
    val seed = RandomSource2.nextInt2()
    // 0xfffff003 complements 0xffc, so key is seed xor 0xffc.
    val key = ((seed.inv() or 0xfffff003.toInt()) and (seed or 0xffc)).toShort()
    val chars = IntArray(15)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      // sum is 2 * key; the loop then adds out, and raw - (2 * key + out) is written.
      var sum = key.toInt() + key.toInt()
      var carry = out
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(raw - sum)
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  34 to run {
    // Xor with 0xffffb350, then toShort, leaves seed xor 0xb350 in the low 16 bits.
    val base = (SeedProvider.currentSeed() xor 0xffffb350.toInt()).toShort()
    val seed = SeedProvider.currentSeed()
    // offset is the complement of seed xor 0x52d1, i.e. seed xor 0xad2e in 16 bits.
    val offset = ((seed.inv() or 0x52d1) and (seed or 0xffffad2e.toInt())).toShort()
    val chars = IntArray(10)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      var raw = table.toDexedOrdinalUnhooked(code)
      // The first loop makes sum = base + out, and the second adds raw, so the code point is base
      // + out + raw + offset.
      var carry = out
      var sum = base.toInt()
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      while (raw != 0) {
        val partial = sum xor raw
        raw = (sum and raw) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(sum + offset.toInt())
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  35 to run {
    val seed = ConstantSourceD.getCachedInt()
    CryptoUtils.decodeShortKey("", ((seed.inv() and 0x27bf) or (0x27bf.inv() and seed)).toShort())
  },
  36 to run {
    val seed = ConstantSourceD.getCachedInt()
    val base = ((seed.inv() and 0x600) or (0x600.inv() and seed)).toShort()
    val seed2 = ConstantSourceD.getCachedInt()
    // base is seed xor 0x600; offset is the next getter value xor 0x7825.
    val offset = ((seed2.inv() and 0x7825) or (0x7825.inv() and seed2)).toShort()
    val chars = IntArray(29)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Writes raw - base - out + offset.
      chars[out] = table.fromDexedOrdinalFor(
        table.toDexedOrdinalUnhooked(code) - (base.toInt() + out) + offset.toInt()
      )
      var step = 1
      while (step != 0) {
        val partial = out xor step
        // Here the carry is (out and step) instead of (step and out); and is symmetric, so out
        // still rises by one.
        step = (out and step) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  37 to CipherStreamLoader.decodeShort("", (IntSourceC.nextSecureInt() xor 0xffffd83e.toInt()).toShort()),
  38 to run {
    val seed = SeedProvider.currentSeed()
    val base = ((seed.inv() and 0x7a4f.inv()) or (0x7a4f and seed)).toShort()
    val seed2 = SeedProvider.currentSeed()
    // base is the complement of seed xor 0x7a4f, and factor the complement of seed2 xor 0x4248,
    // since 0xffffbdb7 is ~0x4248.
    val factor = ((seed2.inv() or 0x4248) and (seed2 or 0xffffbdb7.toInt())).toShort()
    val chars = IntArray(9)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val mixed = (out * factor.toInt()) xor base.toInt()
      // Adds mixed = (out * factor) xor base to raw via (a and b) + (a or b).
      chars[out] = table.fromDexedOrdinalFor((mixed and raw) + (mixed or raw))
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  39 to run {
    val base = (MersenneTwister.nextInt() xor 0x3fb8).toShort()
    // Two consecutive draws give base (xor 0x3fb8) and factor (xor 0x78cb).
    val factor = (MersenneTwister.nextInt() xor 0x78cb).toShort()
    val chars = IntArray(10)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      val tableKey = keys[out % keys.size].toInt()
      // This loop doubles base.
      var carry = base.toInt()
      var sum = carry
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // The next loop adds out * factor, so sum = 2 * base + out * factor; the product wraps on
      // overflow like Int multiplication.
      var scaled = out * factor.toInt()
      while (scaled != 0) {
        val partial = sum xor scaled
        scaled = (sum and scaled) shl 1
        sum = partial
      }
      // sum xor the table key is added to raw.
      val mixed = (tableKey.inv() and sum) or (sum.inv() and tableKey)
      chars[out] = table.fromDexedOrdinalFor((mixed and raw) + (mixed or raw))
      out++
    }
    String(chars, 0, out)
  },
  44 to run {
    val seed = SeedProvider.currentSeed()
    // decodeWithKey gets the complement of seed xor 0x556.
    DiagnosticHelper.decodeWithKey("", ((seed.inv() and 0x556.inv()) or (0x556 and seed)).toShort())
  },
  46 to run {
    val seed = IntSourceC.nextSecureInt()
    // 0xfffff2cd is ~0xd32, so decodeSegment gets the complement of seed xor 0xd32.
    PayloadLoader.decodeSegment("", ((seed.inv() or 0xd32) and (seed or 0xfffff2cd.toInt())).toShort())
  },
  47 to run {
    val base = (RandomSource.getCachedInt() xor 0x2094).toShort()
    val seed = RandomSource.getCachedInt()
    // base is the draw xor 0x2094; factor is seed xor 0x3ac2, 0xffffc53d being its complement.
    val factor = ((seed.inv() or 0xffffc53d.toInt()) and (seed or 0x3ac2)).toShort()
    val chars = IntArray(11)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      val tableKey = keys[out % keys.size].toInt()
      val scaled = out * factor.toInt()
      // Subtracts tableKey xor (out * factor + base).
      chars[out] = table.fromDexedOrdinalFor(
        raw - (tableKey xor ((scaled and base.toInt()) + (scaled or base.toInt())))
      )
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  48 to run {
    val seed = IntSourceC.nextSecureInt()
    // Same helper as the 16 entry, but with the complement of seed xor 0x3cc2 as the key.
    TxStateHelper.decodeFlags("", ((seed.inv() and 0x3cc2.inv()) or (0x3cc2 and seed)).toShort())
  },
  50 to run {
    val seed = SeedProvider.currentSeed()
    val base = ((seed.inv() and 0x7157.inv()) or (0x7157 and seed)).toShort()
    val seed2 = SeedProvider.currentSeed()
    // base is the complement of seed xor 0x7157; offset is the complement of seed2 xor 0x10f4.
    val offset = ((seed2.inv() or 0x10f4) and (seed2 or 0xffffef0b.toInt())).toShort()
    val chars = IntArray(11)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Writes raw - base - out - offset.
      chars[out] = table.fromDexedOrdinalFor(
        table.toDexedOrdinalUnhooked(code) - (base.toInt() + out) - offset.toInt()
      )
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (out and step) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  51 to run {
    val key = (RandomSource2.nextInt2() xor 0x11cc).toShort()
    val chars = IntArray(12)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      // sum becomes key + out, where key is the draw xor 0x11cc; raw - sum is written.
      var sum = key.toInt()
      var carry = out
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(raw - sum)
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  52 to run {
    val seed = ValueCache.getValue()
    val seed2 = ValueCache.getValue()
    // decodeMethod gets seed xor 0x6c84 and seed2 xor 0x1e4a, 0xffffe1b5 being ~0x1e4a.
    MethodNameDecoder.decodeMethod(
      "",
      ((seed.inv() and 0x6c84) or (0x6c84.inv() and seed)).toShort(),
      ((seed2.inv() or 0xffffe1b5.toInt()) and (seed2 or 0x1e4a)).toShort()
    )
  },
  53 to run {
    val key = (StateRegisters.computeSeed() xor 0x3098).toShort()
    val chars = IntArray(6)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Same raw - (key xor out) form as the 28 entry, with key = seed xor 0x3098.
      chars[out] = table.fromDexedOrdinalFor(table.toDexedOrdinalUnhooked(code) - (key.toInt() xor out))
      out++
    }
    String(chars, 0, out)
  },
  54 to run {
    val seed = StateRegisters.computeSeed()
    val key = ((seed.inv() and 0x4539) or (0x4539.inv() and seed)).toShort()
    val chars = IntArray(13)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      // offset = key + out, so the code point is raw + key + out with key = seed xor 0x4539.
      val offset = (key.toInt() and out) + (key.toInt() or out)
      chars[out] = table.fromDexedOrdinalFor((offset and raw) + (raw or offset))
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (out and step) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  55 to run {
    val seed = RandomSource.getCachedInt()
    val base = ((seed.inv() and 0x5a3d) or (0x5a3d.inv() and seed)).toShort()
    val seed2 = RandomSource.getCachedInt()
    // base is seed xor 0x5a3d; offset is seed2 xor 0x2c8d.
    val offset = ((seed2.inv() and 0x2c8d) or (0x2c8d.inv() and seed2)).toShort()
    val chars = IntArray(5)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Writes base + out + raw - offset.
      chars[out] = table.fromDexedOrdinalFor(
        (base.toInt() and out) + (base.toInt() or out) + table.toDexedOrdinalUnhooked(code) - offset.toInt()
      )
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (out and step) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  56 to run {
    val seed = SeedProvider.currentSeed()
    // decodeKeyedA gets the complement of seed xor 0x15f4.
    KeyTable.decodeKeyedA("", ((seed.inv() or 0x15f4) and (seed or 0xffffea0b.toInt())).toShort())
  },
  57 to run {
    val seed = ConstantSourceD.getCachedInt()
    // decodeKeyedB gets seed xor 0x782f.
    KeyTable.decodeKeyedB("", ((seed.inv() and 0x782f) or (0x782f.inv() and seed)).toShort())
  },
  58 to run {
    val seed = IntSourceC.nextSecureInt()
    val seed2 = IntSourceC.nextSecureInt()
    // Both keys are complemented xors: seed with 0x7f6a and seed2 with 0x3f61.
    CommandHelper.decodeString(
      "",
      ((seed.inv() or 0x7f6a) and (seed or 0xffff8095.toInt())).toShort(),
      ((seed2.inv() and 0x3f61.inv()) or (0x3f61 and seed2)).toShort()
    )
  },
  59 to run {
    val seed = RandomSource2.nextInt2()
    // 0xffffed35 is ~0x12ca, so the key is seed xor 0x12ca.
    CryptoUtils.decodeShortKey("", ((seed.inv() or 0xffffed35.toInt()) and (seed or 0x12ca)).toShort())
  },
  60 to run {
    val seed = RandomSource.getCachedInt()
    val seed2 = RandomSource.getCachedInt()
    // Keys are seed xor 0x5572 and seed2 xor 0x193d.
    ArchiveScanner.decodeWide(
      "",
      ((seed.inv() and 0x5572) or (0x5572.inv() and seed)).toShort(),
      ((seed2.inv() or 0xffffe6c2.toInt()) and (seed2 or 0x193d)).toShort()
    )
  },
  61 to run {
    val seed = StateRegisters.computeSeed()
    // Key is seed xor 0x2fe1.
    CipherStreamLoader.decodeShort("", ((seed.inv() or 0xffffd01e.toInt()) and (seed or 0x2fe1)).toShort())
  },
  62 to run {
    val seed = MersenneTwister.nextInt()
    val seed2 = MersenneTwister.nextInt()
    // Both keys are plain xors, with 0x747e and 0x2e93.
    ReflectiveDispatcher.decodeRotated(
      "",
      ((seed.inv() and 0x747e) or (0x747e.inv() and seed)).toShort(),
      ((seed2.inv() and 0x2e93) or (0x2e93.inv() and seed2)).toShort()
    )
  },
  63 to run {
    val seed = ConstantSourceD.getCachedInt()
    val seed2 = ConstantSourceD.getCachedInt()
    // Keys are seed xor 0x75b and seed2 xor 0x6648.
    StringDecoderB2.decodeBlock(
      "",
      ((seed.inv() or 0xfffff8a4.toInt()) and (seed or 0x75b)).toShort(),
      ((seed2.inv() and 0x6648) or (0x6648.inv() and seed2)).toShort()
    )
  },
  64 to run {
    val seed = ConstantSourceD.getCachedInt()
    // decodeWithKey here gets seed xor 0x11c7, unlike the complemented key of the 44 entry.
    DiagnosticHelper.decodeWithKey("", ((seed.inv() and 0x11c7) or (0x11c7.inv() and seed)).toShort())
  },
  65 to run {
    val key = (RandomSource.getCachedInt() xor 0x7dce).toShort()
    val chars = IntArray(8)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      val tableKey = keys[out % keys.size].toInt()
      val doubled = key.toInt() + key.toInt()
      // sum = 2 * key + out, and it is xor-ed with the table key before being added to raw.
      val sum = (doubled and out) + (doubled or out)
      val mixed = (sum.inv() and tableKey) or (tableKey.inv() and sum)
      chars[out] = table.fromDexedOrdinalFor((mixed and raw) + (mixed or raw))
      out++
    }
    String(chars, 0, out)
  },
  66 to run {
    val first = (RandomSource.getCachedInt() xor 0x3e81).toShort()
    val seed = RandomSource.getCachedInt()
    // decodeDelta gets the draw xor 0x3e81 and seed xor 0x62a9.
    CryptoUtils.decodeDelta("", first, ((seed.inv() or 0xffff9d56.toInt()) and (seed or 0x62a9)).toShort())
  },
  68 to run {
    val key = (MersenneTwister.nextInt() xor 0x5cf3).toShort()
    val chars = IntArray(13)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      var raw = table.toDexedOrdinalUnhooked(code)
      // sum starts at 2 * key, and the loop adds key again, so key 5 gives 15.
      var sum = key.toInt() + key.toInt()
      var carry = key.toInt()
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // total = 3 * key + out, and the next loop adds raw to it.
      var total = sum + out
      while (raw != 0) {
        val partial = total xor raw
        raw = (raw and total) shl 1
        total = partial
      }
      chars[out] = table.fromDexedOrdinalFor(total)
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  69 to run {
    val base = (ConstantSourceD.getCachedInt() xor 0x5296).toShort()
    val seed = ConstantSourceD.getCachedInt()
    // base is the getter value xor 0x5296; offset is seed xor 0xac9.
    val offset = ((seed.inv() and 0xac9) or (0xac9.inv() and seed)).toShort()
    val chars = IntArray(20)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      // Writes raw - base - out - offset.
      chars[out] = table.fromDexedOrdinalFor(
        table.toDexedOrdinalUnhooked(code) - ((base.toInt() and out) + (base.toInt() or out)) - offset.toInt()
      )
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  70 to run {
    val seed = IntSourceC.nextSecureInt()
    // decodeKeyed gets the complement of seed xor 0xe1e.
    KeyTable.decodeKeyed("", ((seed.inv() and 0xe1e.inv()) or (0xe1e and seed)).toShort())
  },
  71 to run {
    val base = (MersenneTwister.nextInt() xor 0x44ba).toShort()
    val seed = MersenneTwister.nextInt()
    val factor = ((seed.inv() and 0x3ac4) or (0x3ac4.inv() and seed)).toShort()
    val chars = IntArray(10)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val scaled = out * factor.toInt()
      // (s or b) and (b.inv() or s.inv()) is s xor b, so (out * factor) xor base is subtracted,
      // with base xor 0x44ba and factor xor 0x3ac4.
      chars[out] = table.fromDexedOrdinalFor(raw - ((scaled or base.toInt()) and (base.toInt().inv() or scaled.inv())))
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  72 to run {
    val seed = StateRegisters.computeSeed()
    // decodeText gets seed xor 0x6315.
    CipherUtils.decodeText("", ((seed.inv() and 0x6315) or (0x6315.inv() and seed)).toShort())
  },
  73 to run {
    val seed = StateRegisters.computeSeed()
    val key = ((seed.inv() and 0x7858) or (0x7858.inv() and seed)).toShort()
    val chars = IntArray(17)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      var sum = key.toInt()
      var carry = out
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // sum is key + out, with key = seed xor 0x7858, and it is added to raw.
      chars[out] = table.fromDexedOrdinalFor((sum and raw) + (sum or raw))
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (out and step) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  74 to run {
    val seed = RandomSource2.nextInt2()
    val base = ((seed.inv() or 0xffffeb30.toInt()) and (seed or 0x14cf)).toShort()
    // base is seed xor 0x14cf; offset is the next draw xor 0x7c08.
    val offset = (RandomSource2.nextInt2() xor 0x7c08).toShort()
    val chars = IntArray(12)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val shift = base.toInt() + out
      // Writes base + out + raw - offset.
      chars[out] = table.fromDexedOrdinalFor((shift and raw) + (shift or raw) - offset.toInt())
      out++
    }
    String(chars, 0, out)
  },
  75 to KeyTable.decodeKeyedA("", (StateRegisters.computeSeed() xor 0x6911).toShort()),
  76 to run {
    val seed = IntSourceC.nextSecureInt()
    val key = ((seed.inv() and 0x7b2f.inv()) or (0x7b2f and seed)).toShort()
    val chars = IntArray(6)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      // With key the complement of seed xor 0x7b2f, these loops form 2 * key + out, which is
      // subtracted from raw.
      var carry = key.toInt()
      var sum = carry
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      var index = out
      while (index != 0) {
        val partial = sum xor index
        index = (sum and index) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(raw - sum)
      out++
    }
    String(chars, 0, out)
  },
  78 to run {
    val seed = MersenneTwister.nextInt()
    val seed2 = MersenneTwister.nextInt()
    // Keys are seed xor 0x929 and seed2 xor 0x658c.
    CommandHelper.decodeString(
      "",
      ((seed.inv() and 0x929) or (0x929.inv() and seed)).toShort(),
      ((seed2.inv() and 0x658c) or (0x658c.inv() and seed2)).toShort()
    )
  },
  79 to run {
    val seed = ConstantSourceD.getCachedInt()
    val key = ((seed.inv() and 0x42f1) or (0x42f1.inv() and seed)).toShort()
    val chars = IntArray(7)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      // Subtracts tableKey xor (key + out), with key = seed xor 0x42f1.
      chars[out] = table.fromDexedOrdinalFor(
        raw - (keys[out % keys.size].toInt() xor ((key.toInt() and out) + (key.toInt() or out)))
      )
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  80 to run {
    val seed = ConstantSourceD.getCachedInt()
    val base = ((seed.inv() and 0x416b) or (0x416b.inv() and seed)).toShort()
    val seed2 = ConstantSourceD.getCachedInt()
    val offset = ((seed2.inv() or 0xffff85bf.toInt()) and (seed2 or 0x7a40)).toShort()
    val chars = IntArray(9)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      var sum = base.toInt()
      var carry = out
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      // Writes raw - (base + out) + offset, with base xor 0x416b and offset xor 0x7a40.
      chars[out] = table.fromDexedOrdinalFor(raw - sum + offset.toInt())
      out = (out or 1) + (out and 1)
    }
    String(chars, 0, out)
  },
  81 to run {
    val seed = SeedProvider.currentSeed()
    val key = ((seed.inv() or 0x3bbd) and (seed or 0xffffc442.toInt())).toShort()
    val chars = IntArray(13)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      var raw = table.toDexedOrdinalUnhooked(code)
      // sum starts as key xor out, not key + out, and raw is added by the loop.
      var sum = key.toInt() xor out
      while (raw != 0) {
        val partial = sum xor raw
        raw = (raw and sum) shl 1
        sum = partial
      }
      chars[out] = table.fromDexedOrdinalFor(sum)
      out++
    }
    String(chars, 0, out)
  },
  82 to run {
    val first = (ValueCache.getValue() xor 0x6766).toShort()
    val seed = ValueCache.getValue()
    // decodeRotated gets the draw xor 0x6766 and seed xor 0x6f8f.
    ReflectiveDispatcher.decodeRotated("", first, ((seed.inv() or 0xffff9070.toInt()) and (seed or 0x6f8f)).toShort())
  },
  0 to run {
    val seed = ConstantSourceD.getCachedInt()
    val base = ((seed.inv() and 0x4ea5) or (0x4ea5.inv() and seed)).toShort()
    val seed2 = ConstantSourceD.getCachedInt()
    val factor = ((seed2.inv() and 0x25ec) or (0x25ec.inv() and seed2)).toShort()
    val chars = IntArray(12)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      val keys = KeyTable.keys
      val tableKey = keys[out % keys.size].toInt()
      // Plain + here gives 2 * base + out * factor.
      val sum = base.toInt() + base.toInt() + out * factor.toInt()
      // That sum xor the table key is added to raw.
      val mixed = (tableKey.inv() and sum) or (sum.inv() and tableKey)
      chars[out] = table.fromDexedOrdinalFor((mixed and raw) + (mixed or raw))
      var step = 1
      while (step != 0) {
        val partial = out xor step
        step = (step and out) shl 1
        out = partial
      }
    }
    String(chars, 0, out)
  },
  83 to run {
    // Only four slots, so this name can hold at most four code points.
    val key = (ConstantSourceD.getCachedInt() xor 0x3115).toShort()
    val chars = IntArray(4)
    val cursor = StringCursor("")
    var out = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val table = CharacterSet.forOrdinal(code)
      val raw = table.toDexedOrdinalUnhooked(code)
      var carry = key.toInt()
      var sum = carry
      while (carry != 0) {
        val partial = sum xor carry
        carry = (sum and carry) shl 1
        sum = partial
      }
      var index = out
      while (index != 0) {
        val partial = sum xor index
        index = (sum and index) shl 1
        sum = partial
      }
      // sum is 2 * key + out from the two loops, and raw is added to it.
      chars[out] = table.fromDexedOrdinalFor(sum + raw)
      out++
    }
    String(chars, 0, out)
  },
)
