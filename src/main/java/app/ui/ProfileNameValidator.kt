/*
 * Checks profile names for length, blankness, duplicates and, on rename, sameness with the
 * original. Comparisons go through normalize, which trims, removes regex matches and lowercases
 * both sides, so names that differ only in ways normalize removes count as equal. Results come
 * back as ImportSettingsUiState holding a validity flag and the first error found.
 */
package app.ui

import android.text.InputFilter
import java.util.Locale

class ProfileNameValidator {

    // Trims the name, strips the characters matched by the decoded pattern and lowercases it for comparison
    private fun normalize(str: String): String {
        val otherTrimmed: String = str.trim()
        // The pattern is rebuilt from PatternKeySeed on every call.
        val pattern = ShortPairKeyDecoder.decode(
            "\n",
            (PatternKeySeed.value() xor 0xffffc892.toInt()).toShort(),
            (PatternKeySeed.value() xor 0x7e90).inv().toShort()
        )
        return Regex(pattern).replace(otherTrimmed, "").lowercase(Locale.ROOT)
    }

    fun validateRename(originalName: String, newName: String, existingNames: List<String>): ImportSettingsUiState {
        // Runs before the general checks, so an unchanged name reports NAME_SAME_ORIGINAL even if
        // it would also be a duplicate.
        if (normalize(originalName) == normalize(newName)) {
            return ImportSettingsUiState(false, ImportError.NAME_SAME_ORIGINAL)
        }
        return validate(newName, existingNames)
    }

    fun validate(name: String, existingNames: List<String>): ImportSettingsUiState {
        // Checks run in ImportError declaration order and the first failure returns, so that order
        // sets which error wins.
        for (error in ImportError.values()) {
            when (error) {
                ImportError.NAME_LIMIT_SIZE -> {
                    // Length counts the raw name, spaces included: 13 characters fail, and "   "
                    // fails as blank.
                    if (!(name.length <= NAME_MAX_LENGTH && !name.trim().isBlank())) {
                        return ImportSettingsUiState(false, error)
                    }
                }
                ImportError.NAME_DUPLICATED -> {
                    if (existingNames.map { normalize(it) }.contains(normalize(name))) {
                        return ImportSettingsUiState(false, error)
                    }
                }
                // Only validateRename reports this error.
                ImportError.NAME_SAME_ORIGINAL -> {}
            }
        }
        return ImportSettingsUiState(true)
    }

    companion object {
        const val NAME_MAX_LENGTH = 12

        /**
         * Caps typed input at the same 12 characters that validate enforces.
         */
        @JvmStatic
        val unit: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(NAME_MAX_LENGTH))
    }
}
