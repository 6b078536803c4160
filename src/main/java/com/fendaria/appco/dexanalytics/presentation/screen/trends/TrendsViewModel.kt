/*
 * Holds trends state and logs tab clicks. The state flow is seeded once from the feature flags
 * passed in. onTabClicked derives a screen name, then picks one of three label derivations by tab
 * index and sends both strings to the bulk data logger. Each derivation walks the code points of a
 * string and maps each one through a FieldCodec. It uses a key built from a seed provider and,
 * except for the index-0 label, a cycled entry of ParcelUtils.KEYS.
 */
package com.fendaria.appco.dexanalytics.presentation.screen.trends

import androidx.lifecycle.ViewModel

import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.ParcelUtils
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.StringCursor
import app.ui.TrendsFlags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class TrendsViewModel(
    flags: TrendsFeatureFlags,
    internal val bulkDataLogger: IDexBulkDataLogger,
) : ViewModel() {

    /**
     * This is the private mutable source; uiState exposes it read-only so collectors cannot
     * replace the flags.
     */
    private val _uiState = MutableStateFlow(TrendsFlags(flags))
    val uiState: StateFlow<TrendsFlags> = _uiState.asStateFlow()

    /**
     * Handles a tab click event and logs button click data based on the selected tab.
     *
     * @param index The index of the clicked tab.
     */
    fun onTabClicked(index: Int) {
        // Screen name decoded from an obfuscated literal.
        val screenName = (SeedProviderB.seed() xor 10551).toShort().let { key ->
            val codePoints = IntArray("".length)
            // codePoints is sized by the input's char count, which bounds its code point count. So
            // position tracks how many slots are filled, and only those slots go into the String.
            val cursor = StringCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = FieldCodec.of(cp)
                val value = codec.offset(cp)
                // KEYS is cycled by position modulo its size, so position 5 with four keys uses
                // KEYS[1]. That entry is then XORed with twice the key plus the position.
                val mask = ParcelUtils.KEYS[position % ParcelUtils.KEYS.size].toInt() xor (key + key + position)
                codePoints[position] = codec.translate(mask + value)
                position++
            }
            String(codePoints, 0, position)
        }
        // Index 0 and index 1 get their own labels, and every other value, negative ones included,
        // takes the last branch. screenName is shared by all three.
        if (index == 0) {
            // Button label decoded from an obfuscated literal.
            val xorKey = (HashConstants.getHash() xor 14630).toShort()
            val stepKey = (HashConstants.getHash() xor 23860).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = FieldCodec.of(cp)
                // Multiplication binds tighter than infix xor, so this is (position * stepKey) xor
                // xorKey, plus the codec offset. KEYS is not used here.
                codePoints[position] = codec.translate((position * stepKey xor xorKey.toInt()) + codec.offset(cp))
                position++
            }
            val labelName = String(codePoints, 0, position)

            bulkDataLogger.logButtonClicked(screenName, labelName)
        } else if (index == 1) {
            // Button label decoded from an obfuscated literal.
            val baseKey = (SeedHolder.seedKey() xor 16458).toShort()
            val stepKey = (SeedHolder.seedKey() xor 23027).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = FieldCodec.of(cp)
                val value = codec.offset(cp)
                val mask = ParcelUtils.KEYS[position % ParcelUtils.KEYS.size].toInt()
                // Short plus Short yields Int, so the shifted value is not truncated back to 16
                // bits before the XOR.
                val shifted = baseKey + baseKey + position * stepKey
                codePoints[position] = codec.translate((shifted xor mask) + value)
                position++
            }
            val labelName = String(codePoints, 0, position)

            bulkDataLogger.logButtonClicked(screenName, labelName)
        } else {

            // Button label decoded from an obfuscated literal.
            val key = (RandomSource.nextInt3() xor 4871).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var position = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = FieldCodec.of(cp)
                // Unlike the other derivations, the mask is subtracted from the codec offset
                // rather than added.
                codePoints[position] = codec.translate(
                    codec.offset(cp) - (ParcelUtils.KEYS[position % ParcelUtils.KEYS.size].toInt() xor (key + position))
                )
                position++
            }
            val labelName = String(codePoints, 0, position)
            bulkDataLogger.logButtonClicked(screenName,labelName)
        }
    }
}
