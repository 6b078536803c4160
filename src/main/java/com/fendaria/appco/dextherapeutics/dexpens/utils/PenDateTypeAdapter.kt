/*
 * Converts java.util.Date to and from JSON for Gson. Serialization writes epoch milliseconds as a
 * number, or JSON null for a null date. Deserialization trims the element's string and tries, in
 * order, a whole-number millisecond value, a decimal number truncated to a long, and each pattern
 * in formats. The first success wins, and null comes back when every attempt fails. The formats
 * list belongs to each adapter instance and is built with Locale.US when the adapter is
 * constructed.
 */
package com.fendaria.appco.dextherapeutics.dexpens.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.ui.AshDecoder
import app.ui.BirchDecoder
import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.EastSeed
import app.ui.MarkerAnnotation
import app.ui.NorthSeed
import app.ui.PineDecoder
import app.ui.WestSeed
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@MarkerAnnotation
internal class PenDateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date>
{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date?
    {
        val input = json.asString.trim()
        // The long parse runs first so that an integer such as 1700000000000 keeps full precision,
        // while "1.5E12" fails here and falls through to the double branch as 1500000000000.
        input.toLongOrNull()?.let{ return Date(it) }
        // toLong drops the fraction, so "1234.9" gives 1234 ms.
        input.toDoubleOrNull()?.let{ return Date(it.toLong()) }
        formats.forEach{ try
        {
            // forEach is inline, so this return leaves deserialize itself; a null result from
            // parse moves on to the next format.
            it.parse(input)?.let{ date -> return date }
        }
        catch(e: Exception)
        {
            // The failure text and its tag are built but not passed on
            val pattern = it.toPattern()
            val message = BirchDecoder.decode("", (WestSeed.seed() xor 0x4933).toShort()) + pattern +
                PineDecoder.decode("", (EastSeed.seed() xor 0x772c).toShort()) + input
            val tag = run {
                val key = (EastSeed.seed() xor 0x7b05).toShort().toInt()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while(iterator.hasNext())
                {
                    val codePoint = iterator.next()
                    val decoder = CharDecoder2.of(codePoint)
                    // Each code point drops by its index XORed with key.
                    codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (index xor key))
                    index++
                }
                String(codePoints, 0, index)
            }
        }
        }
        // Reached only when neither number parse nor any format succeeded.
        return null
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement
    {
        return if(src == null)
        {
            JsonNull.INSTANCE
        }
        else
        {
            // Writing src.time as a plain long means deserialize reads it back through its long
            // branch, so the instant survives the round trip unchanged.
            JsonPrimitive(src.time)
        }
    }

    /**
     * Patterns are tried in list order, so an earlier pattern that parses takes priority over
     * later ones.
     */
    @JvmField
    val formats: List<SimpleDateFormat> = listOf(
        SimpleDateFormat(
            AshDecoder.decode("", (NorthSeed.seed() xor 0x4668).toShort(), (NorthSeed.seed() xor 0x2a4).toShort()),
            Locale.US
        ),
        SimpleDateFormat(run {
            val offset = (WestSeed.seed() xor 0x4022).toShort().toInt()
            val shift = (WestSeed.seed() xor 0x38f).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while(iterator.hasNext())
            {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.of(codePoint)
                // Unlike the companion loop in the dose helper, this one adds offset plus index
                // and then subtracts shift.
                codePoints[index] = decoder.fromValue(offset + index + decoder.toValue(codePoint) - shift)
                index++
            }
            // The string is cut at index because the array may hold more slots than there were
            // code points.
            String(codePoints, 0, index)
        }, Locale.US)
    )
}
