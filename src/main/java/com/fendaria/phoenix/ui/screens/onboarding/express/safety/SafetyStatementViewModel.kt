/*
 * Drives a web page screen whose state is a TimeDisplayConfig with label, isLoading and hasError.
 * loadUrl runs once from init and can be called again; it checks connectivity first, then puts a
 * locale- and version-parameterised URL into label with isLoading on, or flags an error.
 * onPageStarted and onPageFinished toggle isLoading from page callbacks, and rewritePdf prefixes
 * matching PDF links.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.safety

import app.ui.BaseViewModel
import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.SeedProvider2
import app.ui.SeedSource2
import app.ui.StringContainsCheck
import app.ui.StringDecoder16
import app.ui.TimeDisplayConfig
import app.ui.ViewModelMarker
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ViewModelMarker
class SafetyStatementViewModel(
    private val appConfig: IAppEnvironmentConfig,
    private val connectionChecker: FendariaConnectionChecker,
    logger: IBulkDataLogger,
) : BaseViewModel(
    logger,
) {

    val _uiState: MutableStateFlow<TimeDisplayConfig> =
        MutableStateFlow(TimeDisplayConfig())
    val uiState: StateFlow<TimeDisplayConfig> = _uiState

    init {
        loadUrl()
    }

    fun loadUrl() {
        // hasError is cleared first so a repeat call after a failure starts clean; when offline,
        // the early return ends loading with hasError true and leaves the previous label in place.
        _uiState.update { it.copy(hasError = false) }
        if (!connectionChecker.isInternetConnected()) {
            _uiState.update { it.copy(isLoading = false, hasError = true) }
            return
        }
        _uiState.update {
            it.copy(
                label = appConfig.getUrlWithLocaleAndVersionParameters(
                    url = run {
                        // Decodes the obfuscated argument one code point at a time.
                        val keyBase = (SeedProvider2.seed() xor 0x6f7f).toShort()
                        val keyStep = (SeedProvider2.seed() xor 0x1e04).toShort()
                        val encoded = ""
                        // The array is sized by UTF-16 length, which is never less than the
                        // code-point count, so it always fits; at each index the decoded value
                        // drops by (index * keyStep) xor keyBase, which at index 0 is just
                        // keyBase.
                        val codePoints = IntArray(encoded.length)
                        val iterator = CodePointIterator(encoded)
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.nextCodePoint()
                            val codec = CharDecoder2.forCodePoint(codePoint)
                            codePoints[index] =
                                codec.encode(codec.decode(codePoint) - ((index * keyStep) xor keyBase.toInt()))
                            index++
                        }
                        // Only the first index slots are used, because a surrogate pair fills one
                        // slot from two chars.
                        String(codePoints, 0, index)
                    },
                ),
                isLoading = true,
            )
        }
    }

    fun onPageStarted() {
        _uiState.update { it.copy(isLoading = true) }
    }

    /**
     * Only set the loading state to finished.
     */
    fun onPageFinished() {
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Prepends the prefix to a matching PDF link that does not start with it yet,
     * or returns null when no rewrite is needed.
     */
    fun rewritePdf(url: String): String? {
        // The prefix is decoded on every call, and a rewrite happens only when the match holds and
        // the prefix is absent, so a URL is never prefixed twice.
        if (StringContainsCheck.matches(url)) {
            val prefix = StringDecoder16.decode("", (SeedSource2.seed() xor 0x7655).toShort())
            if (!url.startsWith(prefix)) {
                return prefix + url
            }
        }
        return null
    }

    companion object {
        @JvmField
        val PDF_PREFIX: String = run {
            // Decodes the obfuscated constant one code point at a time.
            val keyBase = (SeedProvider2.seed() xor 0x52ea).toShort()
            val keyOffset = (SeedProvider2.seed() xor 0x2755).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharDecoder2.forCodePoint(codePoint)
                // Unlike loadUrl, the amount subtracted here is keyBase + index - keyOffset, so it
                // grows by one per position: index 0 subtracts keyBase - keyOffset, and index 1
                // subtracts one more.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (keyBase + index) + keyOffset)
                index++
            }
            String(codePoints, 0, index)
        }
    }
}
