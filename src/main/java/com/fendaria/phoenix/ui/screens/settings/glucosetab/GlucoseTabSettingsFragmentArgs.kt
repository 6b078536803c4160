/*
 * Carries three navigation arguments for the glucose tab settings screen and moves them into and
 * out of a Bundle or a SavedStateHandle. Each entry's key string is computed at call time by a
 * decoder fed with seed values xored with fixed constants, so a value written by one path is found
 * by a reader only when both produce the same key text. Readers fall back to defaults when a key
 * is absent. The SavedStateHandle reader also throws IllegalArgumentException when a key is
 * present but holds null.
 */
package com.fendaria.phoenix.ui.screens.settings.glucosetab

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.BoundServiceConnection
import app.ui.EventScreens2
import app.ui.FieldCodec
import app.ui.MersenneTwister
import app.ui.OverviewScreenKt
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.ResourceIds97
import app.ui.RestartHelper
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.SeedRandom
import app.ui.SeededRandom2
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDecoder2

/**
 * These defaults are repeated in fromBundle and fromSavedStateHandle, so changing one without the
 * others makes a missing key resolve differently from a freshly constructed instance.
 */
data class GlucoseTabSettingsFragmentArgs(
  val StringNavigationOverrideUp: Boolean = true,
  val StringNavigationToolbarVisibility: Int = ResourceIds97.defaultToolbarVisibility,
  val shouldOpenTargetRangeSettings: Boolean = false,
) : NavArgs {
    /**
     * Writes each field with one put under a key computed just before that put, pairing booleans
     * with putBoolean and the Int with putInt so fromBundle's typed getters match.
     */
    fun toBundle(): Bundle = Bundle().apply {
        val seedStringNavigationOv = PcgRandom.getSeedInt()
        // toShort() keeps only the low 16 bits. For example, a seed of 0x10000 xor 0x5649 is
        // 0x15649, which truncates to 0x5649.
        val decodedStringNavigationOverrideUp = (seedStringNavigationOv xor 0x5649).toShort()
        val seedKeyStringNavigationOv = PcgRandom.getSeedInt()
        val keyStringNavigationOverr = (seedKeyStringNavigationOv xor 0x7421).toShort()
        putBoolean(EventScreens2.decodeKey("", decodedStringNavigationOverrideUp, keyStringNavigationOverr), StringNavigationOverrideUp)
        val seedStringNavigationTo = SeedProviderB.nextSeed()
        val keyStringNavigationTool = (seedStringNavigationTo xor 0x6a14).toShort()
        putInt(StringDecoder2.decodeValue("", keyStringNavigationTool), StringNavigationToolbarVisibility)
        val seedKeyShouldOpenTarget = PcgRandom.getSeedInt()
        val fieldKeyShouldOpenTarget = (seedKeyShouldOpenTarget xor 0x5013).toShort()
        putBoolean(OverviewScreenKt.decodeString("", fieldKeyShouldOpenTarget), shouldOpenTargetRangeSettings)
    }

    /**
     * Does the same job as toBundle for a SavedStateHandle, storing each field with set so that
     * fromSavedStateHandle can read it back with typed get calls.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val seedOverrideUpFirst = SeedHolder.seedKey()
        val seedOverrideUpSecond = SeedHolder.seedKey()
        set(RestartHelper.decodeField("", (seedOverrideUpFirst xor 0x5011).toShort(), (seedOverrideUpSecond xor 0x3540).toShort()), StringNavigationOverrideUp)
        val toolbarKeyBase = (MersenneTwister.nextInt() xor 0x77db).toShort()
        val toolbarKeyStep = (MersenneTwister.nextInt() xor 0x5cd5).toShort()
        set(decodeChars("") { code, index -> ((index * toolbarKeyStep.toInt()) xor toolbarKeyBase.toInt()) + code }, StringNavigationToolbarVisibility)
        val targetRangeKeyBase = (SeedRandom.nextInt() xor 0xffff9cad.toInt()).toShort()
        set(decodeChars("") { code, index -> code - (targetRangeKeyBase.toInt() + index) }, shouldOpenTargetRangeSettings)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlucoseTabSettingsFragmentArgs {
            // Sets the class loader before any read, so the bundle is unparceled with this class's
            // loader.
            bundle.classLoader = GlucoseTabSettingsFragmentArgs::class.java.classLoader
            val overrideUpKeyBase = (SeedRandom.nextInt() xor 0xffffa7c8.toInt()).toShort()
            val overrideUpKeyOffset = (SeedRandom.nextInt() xor 0xffffa30e.toInt()).toShort()
            val keyStringNavigationOv = decodeChars("") { code, index -> overrideUpKeyBase.toInt() + index + code - overrideUpKeyOffset.toInt() }
            // containsKey tells an absent key apart from a stored false, so only absence gives the
            // default true.
            val stringNavigationOverrideUp = if (bundle.containsKey(keyStringNavigationOv)) {
                bundle.getBoolean(keyStringNavigationOv)
            } else true
            val keyStringNavigationTo = BoundServiceConnection.decodeName("", (RandomSource.nextInt3() xor 0x3b39).toShort())
            val stringNavigationToolbarVisibility = if (bundle.containsKey(keyStringNavigationTo)) {
                bundle.getInt(keyStringNavigationTo)
            } else ResourceIds97.defaultToolbarVisibility
            // nextSecureInt feeds the key base, and the decoder then subtracts three times that
            // base plus the position from each code.
            val targetRangeKeyBase = (SeededRandom2.nextSecureInt() xor 0x2729).toShort()
            val fieldKeyShouldOpenTarget = decodeChars("") { code, index -> code - (targetRangeKeyBase.toInt() * 3 + index) }
            val shouldOpenTargetRangeSettings = if (bundle.containsKey(fieldKeyShouldOpenTarget)) {
                bundle.getBoolean(fieldKeyShouldOpenTarget)
            } else false
            return GlucoseTabSettingsFragmentArgs(stringNavigationOverrideUp, stringNavigationToolbarVisibility, shouldOpenTargetRangeSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): GlucoseTabSettingsFragmentArgs {
            val overrideUpKeyBase = (SeedRandom.nextInt() xor -8506).toShort()
            val keyStringNavigationOv = decodeChars("") { code, index -> (overrideUpKeyBase.toInt() xor index) + code }
            // run works on the contains result. A present key whose value is null throws, and only
            // an absent key falls back to true.
            val stringNavigationOverrideUp = handle.contains(keyStringNavigationOv).run {
                if (this) {
                    handle.get<Boolean>(keyStringNavigationOv) ?: throw IllegalArgumentException(StringDecoder.decodeTop("", (SeedProviderB.nextSeed() xor 0x390b).toShort()))
                } else true
            }
            val toolbarKeyBase = (SeededRandom2.nextSecureInt() xor 0x52f3).toShort()
            val keyStringNavigationTo = decodeChars("") { code, index -> toolbarKeyBase.toInt() + index + code }
            val stringNavigationToolbarVisibility = handle.contains(keyStringNavigationTo).run {
                if (this) {
                    handle.get<Int>(keyStringNavigationTo) ?: run {
                        val messageKey = (MersenneTwister.nextInt() xor 0x1bfe).toShort()
                        // The exception message is built at throw time, with each code lowered by
                        // its index xored with messageKey.
                        throw IllegalArgumentException(decodeChars("") { code, index -> code - (index xor messageKey.toInt()) })
                    }
                } else ResourceIds97.defaultToolbarVisibility
            }
            val targetRangeKeyBase = (SeedProviderB.nextSeed() xor 0x443d).toShort()
            val targetRangeKeyOffset = (SeedProviderB.nextSeed() xor 0x2ef3).toShort()
            // Both the base and the offset are subtracted, so for the first character (index 0)
            // the code drops by base plus offset.
            val fieldKeyShouldOpenTarget = decodeChars("") { code, index -> code - (targetRangeKeyBase.toInt() + index) - targetRangeKeyOffset.toInt() }
            val shouldOpenTargetRangeSettings = handle.contains(fieldKeyShouldOpenTarget).run {
                if (this) {
                    handle.get<Boolean>(fieldKeyShouldOpenTarget) ?: run {
                        val messageKey = (SeededRandom2.nextSecureInt() xor 0x605d).toShort()
                        // Unlike the other message, this one raises each code by twice messageKey
                        // plus its position.
                        throw IllegalArgumentException(decodeChars("") { code, index -> messageKey.toInt() * 2 + index + code })
                    }
                } else false
            }
            return GlucoseTabSettingsFragmentArgs(stringNavigationOverrideUp, stringNavigationToolbarVisibility, shouldOpenTargetRangeSettings)
        }

        // Rebuilds an obfuscated string, mapping each character's code and position through [transform].
        private fun decodeChars(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            // Allocates one slot per input character, and only the prefix up to index is used when
            // the result is built.
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                // Each character chooses its own codec. The codec turns the character into a code
                // before transform and turns the transformed value back into a code point after
                // it.
                val codec = FieldCodec.forChar(ch)
                codes[index] = codec.encode(transform(codec.decode(ch), index))
                index++
            }
            // Builds the string from the first index code points, which is the number of
            // characters the cursor produced.
            return String(codes, 0, index)
        }
    }
}
