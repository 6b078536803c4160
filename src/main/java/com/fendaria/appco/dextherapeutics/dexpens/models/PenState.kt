/*
 * Models the states a pen can be in as a closed set of singleton objects. Each object carries a
 * name and an optional alternate string. Both are computed once, when the object is first
 * initialized, by decoder calls or inline loops that take seed values combined with constants.
 * Each state also implements one marker interface (setup, BLE, customer message, UI or
 * MarkerInterface2), so callers can branch on a group instead of on every state. Both
 * kotlinx.serialization and Gson annotations are present.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models

import com.google.gson.annotations.SerializedName
import app.ui.BleMarker
import app.ui.CharCodec
import app.ui.CustomerMessageMarker
import app.ui.KeyTable
import app.ui.MarkerInterface2
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.SeedProvider6
import app.ui.SeedProvider7
import app.ui.SetupMarker
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import app.ui.StringDecoder6
import app.ui.StringDecoder7
import app.ui.StringDecoder8
import app.ui.StringDecoder9
import app.ui.StringDecoder10
import app.ui.StringDecoder11
import app.ui.StringDecoder12
import app.ui.UiMarker
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, every subtype is declared here, so a when over PenState can be
 * exhaustive. Alternate defaults to null, but every state shown passes a value.
 */
@Serializable
sealed class PenState(
    @SerializedName("") val name: String,
    @SerializedName("") val alternate: String? = null
) {
    /**
     * The form (c.inv() and it) or (it.inv() and c) equals it xor c. For seed 1 and c = 0x5aaa it
     * gives 0x5aab. toShort keeps only the low 16 bits.
     */
    @Serializable
    object SetupIncomplete : PenState(
        alternate = StringDecoder10.decode("", SeedProvider5.seed().let { (23210.inv() and it) or (it.inv() and 0x5aaa) }.toShort(), (SeedProvider5.seed() xor 0x12c8).toShort()),
        name = StringDecoder11.decode("", SeedProvider4.seed().let { (it or 0xffffe8e9.toInt()) and (it.inv() or (-5911).inv()) }.toShort())
    ), SetupMarker

    /**
     * Both keys reduce to the seed xor a constant, because 14835 is 0x39f3 and 4837 is 0x12e5.
     */
    @Serializable
    object SetupComplete : PenState(
        alternate = StringDecoder8.decode("", SeedProvider.seed().let { (14835.inv() and it) or (it.inv() and 0x39f3) }.toShort()),
        name = StringDecoder9.decode("", SeedProvider7.seed().let { (4837.inv() and it) or (it.inv() and 0x12e5) }.toShort())
    ), SetupMarker

    /**
     * This state and AvailableBle form the BleMarker group. The name key is SeedProvider2's seed
     * xor 0x2090.
     */
    @Serializable
    object UnavailableBle : PenState(
        alternate = StringDecoder12.decode("", (SeedProvider2.seed() xor 0x4629).toShort()),
        name = StringDecoder.decode("", SeedProvider2.seed().let { (8336.inv() and it) or (it.inv() and 0x2090) }.toShort())
    ), BleMarker

    @Serializable
    object AvailableBle : PenState(
        alternate = StringDecoder.decode("", SeedProvider.seed().let { (17208.inv() and it) or (it.inv() and 0x4338) }.toShort()),
        name = StringDecoder2.decode("", SeedProvider2.seed().let { (17396.inv() and it) or (it.inv() and 0x43f4) }.toShort(), (SeedProvider2.seed() xor 0x6d6c).toShort())
    ), BleMarker

    @Serializable
    object UnrecoverableError : PenState(
        // decoded code point by code point
        alternate = run {
            /**
             * The key is a Short, and key + index widens to Int, so the shift grows by one per
             * position. With key 5, positions 0, 1 and 2 are lowered by 5, 6 and 7.
             */
            val key = (SeedProvider3.seed() xor 0x1bb5).toShort()
            /**
             * The array is sized by the UTF-16 length, which is never less than the code-point
             * count, so every decoded code point fits.
             */
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                // toCode and fromCode come from the same codec instance, so the shift is applied
                // in that codec's numbering.
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index))
                index++
            }
            /**
             * Only the first index slots are filled, so the unused tail is dropped.
             */
            String(codes, 0, index)
        },
        name = run {
            val seed = SeedProvider7.seed()
            // (seed or c) and (seed.inv() or c.inv()) equals seed xor c, with c = 0x4f98.
            val base = ((seed or 0x4f98) and (seed.inv() or 20376.inv())).toShort()
            val step = (SeedProvider7.seed() xor 0xe21).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // KEYS is cycled by modulo, so input longer than the table reuses its entries from
                // the start.
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // Each position is lowered by tableKey xor (index*step + base). With base 10, step
                // 3 and tableKey 1 at index 2, the shift is 1 xor 16 = 17.
                codes[index] = codec.fromCode(code - (tableKey xor (index * step + base)))
                index++
            }
            String(codes, 0, index)
        }
    ), CustomerMessageMarker

    /**
     * Paired and Repair share UiMarker. Each of Paired's keys reduces to the seed xor 0x4fd2,
     * 0x6f99 or 0x701a.
     */
    @Serializable
    object Paired : PenState(
        alternate = StringDecoder4.decode("", SeedProvider6.seed().let { (20434.inv() and it) or (it.inv() and 0x4fd2) }.toShort(), SeedProvider6.seed().let { (28569.inv() and it) or (it.inv() and 0x6f99) }.toShort()),
        name = StringDecoder5.decode("", SeedProvider6.seed().let { (it or 0x701a) and (it.inv() or 28698.inv()) }.toShort())
    ), UiMarker

    @Serializable
    object Repair : PenState(
        // decoded code point by code point
        alternate = run {
            val key = (SeedProvider7.seed() xor 0x592e).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // The shift is three times the key plus the position, so key 4 lowers position 1
                // by 13.
                val mix = key + key + key
                codes[index] = codec.fromCode(code - (mix + index))
                index++
            }
            String(codes, 0, index)
        },
        name = StringDecoder7.decode("", SeedProvider4.seed().let { (it or 0xffff9461.toInt()) and (it.inv() or (-27551).inv()) }.toShort(), (SeedProvider4.seed() xor 0xffff930c.toInt()).toShort())
    ), UiMarker

    /**
     * Recalled is the only state that implements MarkerInterface2.
     */
    @Serializable
    object Recalled : PenState(
        alternate = StringDecoder6.decode("", SeedProvider4.seed().let { (it or 0xffffc55a.toInt()) and (it.inv() or (-15014).inv()) }.toShort(), SeedProvider4.seed().let { (it or 0xffffd882.toInt()) and (it.inv() or (-10110).inv()) }.toShort()),
        // decoded code point by code point
        name = run {
            val seed = SeedProvider7.seed()
            // Key and offset each reduce to a separate seed call xor a constant, 0x27e6 and 0x7e48
            // respectively.
            val key = ((10214.inv() and seed) or (seed.inv() and 0x27e6)).toShort()
            val seed2 = SeedProvider7.seed()
            val offset = ((32328.inv() and seed2) or (seed2.inv() and 0x7e48)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // The net change per position is key - offset + index. With key 9 and offset 4,
                // position 0 rises by 5 and position 1 rises by 6.
                codes[index] = codec.fromCode(key + index + codec.toCode(codePoint) - offset)
                index++
            }
            String(codes, 0, index)
        }
    ), MarkerInterface2

    /**
     * BatteryLow belongs to CustomerMessageMarker. Its name decoder gets two keys, each taken from
     * a separate seed call.
     */
    @Serializable
    object BatteryLow : PenState(
        // decoded code point by code point
        alternate = run {
            val seed = SeedProvider3.seed()
            /**
             * The key reduces to seed xor 0x1174. It then drives the same key-plus-position
             * subtraction as UnrecoverableError's alternate.
             */
            val key = ((seed or 0x1174) and (seed.inv() or 4468.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index))
                index++
            }
            String(codes, 0, index)
        },
        name = StringDecoder3.decode("", (SeedProvider4.seed() xor 0xffffdee3.toInt()).toShort(), (SeedProvider4.seed() xor 0xffff9620.toInt()).toShort())
    ), CustomerMessageMarker

    @Serializable
    object EndOfLife : PenState(
        // decoded code point by code point
        alternate = run {
            /**
             * After toShort, the key is the seed's low 16 bits xor 0xb62a.
             */
            val key = (SeedProvider4.seed() xor 0xffffb62a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // mix is twice the key plus the position.
                val mix = key + key + index
                // The bracketed term equals mix xor tableKey, and it is added rather than
                // subtracted. With mix 6 and tableKey 3, the code rises by 5.
                codes[index] = codec.fromCode(((mix.inv() and tableKey) or (tableKey.inv() and mix)) + code)
                index++
            }
            String(codes, 0, index)
        },
        name = StringDecoder.decode("", SeedProvider5.seed().let { (it or 0x5cd1) and (it.inv() or 23761.inv()) }.toShort())
    ), CustomerMessageMarker
}
