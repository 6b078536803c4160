/*
 * Checks a blood glucose entry typed as text against the accepted range for the chosen unit. The
 * text is cleaned by first replacing one substring with another and then removing every match of a
 * unit-dependent regular expression. The remainder is parsed as a Double. invoke wraps the range
 * check in a Result: success with Unit, or failure carrying a bare Throwable.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase

import app.ui.CharDecoder2
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.SeedRandom
import app.ui.SeededRandom2
import app.ui.StringCursor
import app.ui.StringDecoder

class BloodGlucoseValidationUseCase {

    private fun isBgValueInRange(value: Double, isMmolUnit: Boolean): Boolean {
        return if (isMmolUnit) {
            // Both ranges are inclusive. For example, 1.1 and 33.3 mmol/L pass while 33.4 fails,
            // and 20.0 mg/dL passes while 19.9 fails.
            value in MIN_MMO_L..MAX_MMO_L
        } else {
            value in MIN_MG_DL..MAX_MG_DL
        }
    }

    private fun parseBloodGlucoseValue(value: String, isMmolUnit: Boolean): Double {
        // The strings below are stored encoded and decoded at runtime
        val pattern = if (isMmolUnit) {
            // Each character's code is shifted by its position index, so the same character
            // decodes differently at different positions. Only the first index entries of codes
            // are used to build the string.
            val base = (SeedHolder.seed() xor 0x4a94).toShort().toInt()
            val offset = (SeedHolder.seed() xor 0x3efe).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder2.forChar(c)
                codes[index] = decoder.fromCode(base + index + decoder.toCode(c) - offset)
                index++
            }
            String(codes, 0, index)
        } else {
            StringDecoder.decode("", (SeedProviderB.seed() xor 0x1b65).toShort())
        }

        val searchKey = (SeedRandom.seed() xor 0x8b3).toShort().toInt()
        val searchCodes = IntArray("".length)
        val searchCursor = StringCursor("")
        var searchIndex = 0
        while (searchCursor.hasNext()) {
            val c = searchCursor.next()
            val decoder = CharDecoder2.forChar(c)
            searchCodes[searchIndex] = decoder.fromCode(decoder.toCode(c) - (searchKey + searchKey + searchKey + searchIndex))
            searchIndex++
        }
        val search = String(searchCodes, 0, searchIndex)

        val replacementBase = (SeededRandom2.seed() xor 0x7c18).toShort().toInt()
        val replacementStep = (SeededRandom2.seed() xor 0x1d32).toShort().toInt()
        val replacementCodes = IntArray("".length)
        val replacementCursor = StringCursor("")
        var replacementIndex = 0
        while (replacementCursor.hasNext()) {
            val c = replacementCursor.next()
            val decoder = CharDecoder2.forChar(c)
            replacementCodes[replacementIndex] =
                decoder.fromCode(decoder.toCode(c) - ((replacementIndex * replacementStep) xor replacementBase))
            replacementIndex++
        }
        val replacement = String(replacementCodes, 0, replacementIndex)

        // The literal replacement runs before the regex removal, so the regex sees the already
        // substituted text. Text that still does not parse becomes 0.0, which is below both
        // minimums, so it is always rejected as out of range.
        return Regex(pattern).replace(value.replace(search, replacement), "").toDoubleOrNull() ?: 0.0
    }

    operator fun invoke(value: String, isMmolUnit: Boolean): Result<Unit> {
        val valueTrimmed = parseBloodGlucoseValue(value, isMmolUnit)

        val isInRange = isBgValueInRange(valueTrimmed, isMmolUnit)
        return if (isInRange) {
            Result.success(Unit)
        } else {
            // The failure carries no message or cause, so callers can only tell pass from fail.
            Result.failure(Throwable())
        }
    }

    companion object {
        // Currently the rule is to have bg value between 20 to 600 mgDl
        // 1.1 - 33.3 mmol/L
        const val MIN_MG_DL = 20.0
        const val MAX_MG_DL = 600.0
        const val MIN_MMO_L = 1.1
        const val MAX_MMO_L = 33.3
    }
}
