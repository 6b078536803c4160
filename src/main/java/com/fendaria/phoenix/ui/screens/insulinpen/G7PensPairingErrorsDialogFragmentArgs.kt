/*
 * Carries the three navigation arguments of the pen pairing errors dialog and converts them to and
 * from a Bundle or a SavedStateHandle. Each converter first rebuilds every argument key string by
 * running a character loop over a literal with a seed-derived shift, then writes or reads the
 * value under that key. Readers fall back to the constructor defaults when a key is absent, so a
 * value written by one converter is found by its reader only if both sides build identical key
 * strings. The SavedStateHandle reader also rejects keys that are present but hold null.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import app.ui.CharCodec
import app.ui.DefaultValues
import app.ui.KeyTable
import app.ui.MaskDecoder
import app.ui.SeedBase
import app.ui.SeedMask
import app.ui.SeedOffset
import app.ui.SeedSalt
import app.ui.SeedShift
import app.ui.SeedStep
import app.ui.ShortKeyDecoder
import app.ui.StringCursor
import java.io.Serializable

/**
 * The defaults match the fallbacks used by both readers (true, DefaultValues.value and
 * PHONE_LOCATION), so an instance built with no arguments equals one read from an empty bundle.
 */
data class G7PensPairingErrorsDialogFragmentArgs(
    val StringNavigationOverrideUp: Boolean = true,
    val StringNavigationToolbarVisibility: Int = DefaultValues.value,
    val navigationArgG7pensOnboardingError: G7PenErrors = G7PenErrors.PHONE_LOCATION
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Argument keys are decoded at runtime from obfuscated literals
        val overrideUpKey = run {
            // The seed XOR result is cut to 16 bits and sign-extended by toShort().toInt(), so for
            // example 0x18000 becomes -32768 and every derived shift stays within -32768..32767.
            val mask = (SeedMask.value() xor 0x28c4).toShort().toInt()
            // One slot per character of the literal, so codes cannot overflow while count advances
            // once per character read.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNextChar()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                // The shift grows with position: with mask 3, index 0 drops by 6 and index 2 by 8,
                // each code mapped back to a character through the same CharCodec.
                codes[count] = codec.fromCode(codec.toCode(c) - (mask + mask + count))
                count++
            }
            // Only the first count entries become the key string.
            String(codes, 0, count)
        }
        result.putBoolean(overrideUpKey, this.StringNavigationOverrideUp)
        val toolbarVisibilityKey = run {
            val base = (SeedShift.value() xor 0x350c).toShort().toInt()
            val step = (SeedShift.value() xor 0x255b).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNextChar()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                // The shift is (count * step) xor base, so index 0 uses base alone; with step 2
                // and base 1, index 3 subtracts 6 xor 1 = 7.
                codes[count] = codec.fromCode(codec.toCode(c) - ((count * step) xor base))
                count++
            }
            String(codes, 0, count)
        }
        result.putInt(toolbarVisibilityKey, this.StringNavigationToolbarVisibility)
        // This key comes from ShortKeyDecoder with a 16-bit seed instead of an inline loop;
        // fromBundle builds it identically, which is what lets the stored value be found again.
        val onboardingErrorKey = ShortKeyDecoder.decode("", (SeedOffset.value() xor -24128).toShort())
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no entry is written and fromBundle later yields
        // PHONE_LOCATION.
        if (Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            result.putParcelable(onboardingErrorKey, this.navigationArgG7pensOnboardingError as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            result.putSerializable(onboardingErrorKey, this.navigationArgG7pensOnboardingError as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val overrideUpKey = run {
            val mask = (SeedMask.value() xor 0x1d07).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNextChar()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                // The shift is mask xor count: with mask 4, index 1 subtracts 5 and index 4
                // subtracts 0.
                codes[count] = codec.fromCode(codec.toCode(c) - (mask xor count))
                count++
            }
            String(codes, 0, count)
        }
        // The indexing set operator stores the Boolean under the decoded key in the handle.
        result[overrideUpKey] = this.StringNavigationOverrideUp
        val toolbarVisibilityKey = run {
            val base = (SeedBase.value() xor 0x4755).toShort().toInt()
            val offset = (SeedBase.value() xor 0x71ae).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNextChar()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                // Subtracts base, index and offset together; with base 2 and offset 5, index 3
                // drops by 10.
                codes[count] = codec.fromCode(codec.toCode(c) - (base + count) - offset)
                count++
            }
            String(codes, 0, count)
        }
        result[toolbarVisibilityKey] = this.StringNavigationToolbarVisibility
        val onboardingErrorKey = run {
            val salt = (SeedSalt.value() xor 0x274).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNextChar()) {
                val c = cursor.nextChar()
                val codec = CharCodec.forChar(c)
                // This loop adds rather than subtracts: salt twice plus the index, so salt 1 at
                // index 2 raises the code by 4.
                codes[count] = codec.fromCode(salt + salt + count + codec.toCode(c))
                count++
            }
            String(codes, 0, count)
        }
        // Same type test order as toBundle; the value is stored in at most one branch.
        if (Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            result[onboardingErrorKey] = this.navigationArgG7pensOnboardingError as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            result[onboardingErrorKey] = this.navigationArgG7pensOnboardingError as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): G7PensPairingErrorsDialogFragmentArgs {
            // Setting the class loader before any read lets the bundle resolve app classes when it
            // unpacks Parcelable or Serializable values.
            bundle.classLoader = G7PensPairingErrorsDialogFragmentArgs::class.java.classLoader
            val overrideUpKey = run {
                // Same seed and formula as in toBundle, so the key written there is the key read
                // here.
                val mask = (SeedMask.value() xor 0x28c4).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNextChar()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    codes[count] = codec.fromCode(codec.toCode(c) - (mask + mask + count))
                    count++
                }
                String(codes, 0, count)
            }
            // The containsKey guard keeps a missing entry at true instead of the false that
            // getBoolean returns for an absent key.
            val overrideUp = if (bundle.containsKey(overrideUpKey))
                bundle.getBoolean(overrideUpKey)
            else
                true
            val toolbarVisibilityKey = run {
                val base = (SeedShift.value() xor 0x350c).toShort().toInt()
                val step = (SeedShift.value() xor 0x255b).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNextChar()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    codes[count] = codec.fromCode(codec.toCode(c) - ((count * step) xor base))
                    count++
                }
                String(codes, 0, count)
            }
            // getInt would yield 0 for an absent key, so the guard substitutes
            // DefaultValues.value.
            val toolbarVisibility = if (bundle.containsKey(toolbarVisibilityKey)) {
                bundle.getInt(toolbarVisibilityKey)
            } else {
                DefaultValues.value
            }
            val onboardingErrorKey = ShortKeyDecoder.decode("", (SeedOffset.value() xor -24128).toShort())
            val g7pensOnboardingError = G7PenErrors.PHONE_LOCATION
            @Suppress("CAST_NEVER_SUCCEEDS")
            val onboardingError: G7PenErrors =
                if (bundle.containsKey(onboardingErrorKey)) {
                    // The entry is fetched with getSerializable and cast to the non-null
                    // G7PenErrors type; a null result makes that cast throw.
                    bundle.getSerializable(onboardingErrorKey) as G7PenErrors
                } else {
                    g7pensOnboardingError
                }
            // Positional order must follow the constructor: override flag, toolbar visibility,
            // then error.
            return G7PensPairingErrorsDialogFragmentArgs(overrideUp, toolbarVisibility, onboardingError)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): G7PensPairingErrorsDialogFragmentArgs {
            val overrideUpKey = run {
                val mask = (SeedShift.value() xor 0x6a8d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNextChar()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    // KeyTable.VALUES is indexed modulo its size, so the table repeats for long
                    // literals; with a four-entry table, index 5 uses entry 1.
                    val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                    // With mask 2 at index 1 and table entry 6, the subtracted amount is (2 + 1)
                    // xor 6 = 5.
                    codes[count] = codec.fromCode(codec.toCode(c) - ((mask + count) xor tableValue))
                    count++
                }
                String(codes, 0, count)
            }
            val overrideUp: Boolean
            // contains separates an absent key, which takes the default true, from a key present
            // with null, which is rejected below.
            if (savedStateHandle.contains(overrideUpKey)) {
                val value = savedStateHandle.get<Boolean>(overrideUpKey)
                if (value == null) {
                    val message = run {
                        val base = (SeedStep.value() xor 0x761e).toShort().toInt()
                        val step = (SeedStep.value() xor 0x4800).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNextChar()) {
                            val c = cursor.nextChar()
                            val codec = CharCodec.forChar(c)
                            val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                            // The message is built by adding the table-mixed shift base + base +
                            // count * step to each code.
                            codes[count] = codec.fromCode((tableValue xor (base + base + count * step)) + codec.toCode(c))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    // A null Boolean cannot fill the non-null property, so reading stops here
                    // instead of guessing a value.
                    throw IllegalArgumentException(message)
                }
                overrideUp = value
            } else {
                overrideUp = true
            }
            val toolbarVisibilityKey = run {
                val base = (SeedOffset.value() xor -9528).toShort().toInt()
                val step = (SeedOffset.value() xor -0x3760).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNextChar()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    // Adds (count * step) xor base to each code, the inverse direction of the
                    // toolbar key loop in toBundle.
                    codes[count] = codec.fromCode(((count * step) xor base) + codec.toCode(c))
                    count++
                }
                String(codes, 0, count)
            }
            val toolbarVisibility: Int
            if (savedStateHandle.contains(toolbarVisibilityKey)) {
                val value = savedStateHandle.get<Int>(toolbarVisibilityKey)
                if (value == null) {
                    // The error text comes from MaskDecoder with a 16-bit seed, matching the null
                    // check pattern used for the Boolean.
                    val message = MaskDecoder.decode("", (SeedMask.value() xor 0x2aa3).toShort())
                    throw IllegalArgumentException(message)
                }
                toolbarVisibility = value
            } else {
                toolbarVisibility = DefaultValues.value
            }
            val onboardingErrorKey = run {
                val base = (SeedMask.value() xor 0x52d3).toShort().toInt()
                val step = (SeedMask.value() xor 0x7a58).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNextChar()) {
                    val c = cursor.nextChar()
                    val codec = CharCodec.forChar(c)
                    val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                    // Subtracts the table entry XOR (count * step + base); with step 1, base 2 and
                    // entry 3 at index 1 that is 3 xor 3 = 0.
                    codes[count] = codec.fromCode(codec.toCode(c) - (tableValue xor (count * step + base)))
                    count++
                }
                String(codes, 0, count)
            }
            val onboardingError: G7PenErrors
            if (savedStateHandle.contains(onboardingErrorKey)) {
                // Unlike the writers, the reader fails outright when G7PenErrors is neither
                // Parcelable nor Serializable, throwing with the class name followed by a decoded
                // suffix.
                if (!Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java) &&
                    !Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)
                ) {
                    val name = G7PenErrors::class.java.name
                    val suffix = run {
                        val offset = (SeedOffset.value() xor -0xdc0).toShort().toInt()
                        val extra = (SeedOffset.value() xor -0x736f).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNextChar()) {
                            val c = cursor.nextChar()
                            val codec = CharCodec.forChar(c)
                            // Each code drops by offset plus index and then gains extra; with
                            // offset 4 and extra 1, index 2 drops by 5.
                            codes[count] = codec.fromCode(codec.toCode(c) - (offset + count) + extra)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    throw UnsupportedOperationException(name + suffix)
                }
                // Reached only after the type test passes and the key exists; a stored null is
                // rejected just after.
                val value = savedStateHandle.get<G7PenErrors>(onboardingErrorKey)
                if (value == null) {
                    val message = run {
                        val base = (SeedShift.value() xor 0x38f9).toShort().toInt()
                        val offset = (SeedShift.value() xor 0x6bc1).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNextChar()) {
                            val c = cursor.nextChar()
                            val codec = CharCodec.forChar(c)
                            // Adds base plus index and subtracts offset; with base 7 and offset 3,
                            // index 1 rises by 5.
                            codes[count] = codec.fromCode(base + count + codec.toCode(c) - offset)
                            count++
                        }
                        String(codes, 0, count)
                    }
                    throw IllegalArgumentException(message)
                }
                onboardingError = value
            } else {
                // An absent key gives the same default as the constructor and fromBundle.
                onboardingError = G7PenErrors.PHONE_LOCATION
            }
            return G7PensPairingErrorsDialogFragmentArgs(overrideUp, toolbarVisibility, onboardingError)
        }
    }
}
