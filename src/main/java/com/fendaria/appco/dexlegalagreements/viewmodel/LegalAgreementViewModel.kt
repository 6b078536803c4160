/*
 * Holds UI state for a legal-agreement screen in two Compose MutableState values that a view
 * reads: a URL and a set of three labels. On creation it loads the labels on the IO dispatcher
 * unless the manager's current state is already accepted. setLegalAgreementUrl builds the URL from
 * the manager's currentState, so updateLegalAgreementData should run first whenever that state
 * changes. The private decodeString helper turns encoded text into plain text by transforming each
 * character's code with a function of its position.
 */
package com.fendaria.appco.dexlegalagreements.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui.BlockSeed
import app.ui.ByteSeed
import app.ui.CharSeed
import app.ui.DualKeyTextCipher
import app.ui.EventLabels
import app.ui.FieldCodec
import app.ui.FrameSeed
import app.ui.HashConstants
import app.ui.LineSeed
import app.ui.MarkerAnnotation
import app.ui.MaskTextCipher
import app.ui.OffsetTextCipher
import app.ui.PageSeed
import app.ui.SettingsRecord2
import app.ui.ShiftTextCipher
import app.ui.StateHolder8
import app.ui.StreamSeed
import app.ui.StringCursor
import app.ui.TextCipher
import app.ui.WordSeed

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@MarkerAnnotation
class LegalAgreementViewModel(internal val legalAgreementsManager: StateHolder8) : ViewModel() {

    /**
     * Starts empty and stays empty until setLegalAgreementUrl runs.
     */
    val legalAgreementUrl: MutableState<String> = mutableStateOf("")

    /**
     * Holds three empty labels until a load succeeds; a failed load leaves the previous value in
     * place.
     */
    val legalAgreementStrings: MutableState<EventLabels> = mutableStateOf(EventLabels("", "", ""))

    init {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getLegalAgreementStrings()
        }
    }

    /**
     * Any Throwable from the manager call yields false, the same result the manager itself can
     * return.
     */
    suspend fun autoAcceptAgreements(): Boolean = try {
        withContext(Dispatchers.IO) {
            legalAgreementsManager.autoAcceptAgreements()
        }
    } catch (e: Throwable) {
        false
    }

    suspend fun getLegalAgreementStrings() {
        // Skips loading for accepted states, so the labels keep whatever value they already hold.
        if (legalAgreementsManager.currentState.isAccepted) {
            return
        }

        // runCatching captures any failure of loadStrings, and the labels are assigned only on
        // success.
        val result = runCatching { legalAgreementsManager.stringsLoader.loadStrings() }
        result.onSuccess { eventlabels ->
            legalAgreementStrings.value = eventlabels
        }
        if (result.exceptionOrNull() != null) {
            // The failure texts are decoded but not used any further
            val seed = (PageSeed.value() xor 0x5712).toShort().toInt()
            "".decodeString { code, index ->
                code + (HashConstants.key[index % HashConstants.key.size].toInt() xor (seed + seed + index))
            }
            TextCipher.decode("", (CharSeed.value() xor 0xb8d).toShort())
        }
    }

    fun setLegalAgreementUrl(resume: Boolean) {
        val manager = legalAgreementsManager
        // The URL starts from the state's baseUrl, and each later step appends one piece in a
        // fixed order.
        val build = StringBuilder(manager.currentState.baseUrl)
        val state = manager.currentState

        // One decoded segment is used when accepted with no update required, the other when not
        // accepted or an update is required.
        if (state.isAccepted && !manager.currentState.requiresUpdate) {
            val first = (WordSeed.value() xor 0x2dac).toShort().toInt()
            val step = (WordSeed.value() xor 0x5196).toShort().toInt()
            build.append("".decodeString { code, index ->
                (HashConstants.key[index % HashConstants.key.size].toInt() xor (first + first + index * step)) + code
            })
        } else {
            val mask = (LineSeed.value() xor -10430).toShort().toInt()
            val step = (LineSeed.value() xor -25442).toShort().toInt()
            build.append("".decodeString { code, index -> (index * step xor mask) + code })
        }

        // appId, locale, appVersion and country are each appended right after their own decoded
        // prefix.
        val appId = state.target.appId
        val appIdOffset = (FrameSeed.value() xor 0x7472).toShort().toInt()
        build.append("".decodeString { code, index -> code - (appIdOffset + index) } + appId)

        val locale = state.target.locale
        build.append(
            DualKeyTextCipher.decode(
                "",
                (PageSeed.value() xor 0x3e18).toShort(),
                (PageSeed.value() xor 0x6225).toShort()
            ) + locale
        )

        val appVersion = state.target.appVersion
        val versionOffset = (PageSeed.value() xor 0x49d0).toShort().toInt()
        val versionShift = (PageSeed.value() xor 0x3801).toShort().toInt()
        build.append("".decodeString { code, index -> code - (versionOffset + index) + versionShift } + appVersion)

        // Upper-casing with Locale.ROOT keeps the result independent of the device locale, so "us"
        // becomes "US" everywhere.
        val country = state.target.countryCode.toUpperCase(Locale.ROOT)
        build.append(OffsetTextCipher.decode("", (BlockSeed.value() xor 0xf51).toShort()) + country)

        // The resume flag picks which decoded text follows the next prefix.
        val resumeParam: String = if (resume) {
            val offset = (StreamSeed.value() xor 0x1f42).toShort().toInt()
            "".decodeString { code, index -> code - (offset + offset + offset + index) }
        } else {
            val mask = (BlockSeed.value() xor 0x62ba).toShort().toInt()
            val step = (BlockSeed.value() xor 0x4266).toShort().toInt()
            "".decodeString { code, index -> code - (index * step xor mask) }
        }

        build.append(ShiftTextCipher.decode("", (ByteSeed.value() xor 0x2740).toShort()) + resumeParam)

        // This suffix is added for every accepted state, whether or not an update is required.
        if (state.isAccepted) {
            build.append(MaskTextCipher.decode("", (FrameSeed.value() xor 0x28c6).toShort()))
        }

        val share = build.toString()
        // Writing the MutableState lets Compose readers of legalAgreementUrl recompose with the
        // new URL.
        legalAgreementUrl.value = share
    }

    fun updateLegalAgreementData(text: SettingsRecord2) {
        // Replaces the state that later URL builds and label loads read; it does not rebuild the
        // URL itself.
        legalAgreementsManager.currentState = text
    }
}

// Decodes an encoded string character by character, mapping each code through the given transform
private inline fun String.decodeString(transform: (code: Int, index: Int) -> Int): String {
    // Sized to the input length; index counts the emitted codes, and only the first index entries
    // become the String.
    val decoded = IntArray(length)
    val cursor = StringCursor(this)
    var index = 0
    while (cursor.hasNext()) {
        val char = cursor.next()
        val codec = FieldCodec.of(char)
        // The FieldCodec chosen for each char turns it into a code, the transform shifts that code
        // using its position, and the same codec turns the result back.
        decoded[index] = codec.fromCode(transform(codec.toCode(char), index))
        index++
    }
    // An empty input yields an empty string without calling transform.
    return String(decoded, 0, index)
}
