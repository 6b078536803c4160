/*
 * Backs a pen-onboarding instructions screen. It works out the pen model label and two description
 * texts once, at construction, and sends the user on to the next screen depending on whether NFC
 * is on. It also builds a video URI string. All navigation goes through the NavigationViewModel
 * base methods navigateTo and navigateUp. The replay flag is LiveData owned by the shared
 * onboarding config, so a change made here reaches every observer of that config.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.content.Context
import android.nfc.NfcAdapter
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.MutableLiveData
import app.ui.AutoNavigationState
import app.ui.BoldMarkupFormatter
import app.ui.CharCodec
import app.ui.CipherSeed
import app.ui.InjectableViewModel
import app.ui.MaskSeed
import app.ui.NavigationViewModel
import app.ui.OffsetSeed
import app.ui.RawResourceIds
import app.ui.ResourceIds79
import app.ui.ShiftSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider

@InjectableViewModel
class G7PensFindSpotInstructionsViewModel  constructor(
    val navigationResource: G7PenNavigationResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PensRepository: IG7PensRepository,
    private val videoUrlProvider: VideoUrlProvider,
    val autoNavigationRelay: AutoNavigationRelay,
    logger: IBulkDataLogger,
    provider: ResourceProvider,
    resource: G7PenOnBoardingResource
) : NavigationViewModel(logger) {
    /**
     * Read once, at construction: if the repository holds no NFCPenConfiguration value, the cast
     * gives null and a null pen model is passed to the resource lookup.
     */
    val novoType : String = resource.getG7PensModelString((g7PensRepository.getNFCPenConfig().value as NFCPenConfiguration?)?.penModel)

    /**
     * This is the same LiveData object as the config's own, not a copy, so any observer of either
     * one sees the same changes.
     */
    val isReplayVideo: MutableLiveData<Boolean> = g7PenOnBoardingConfig.isReplayVideo

    /**
     * Called with no words to bold, so the whole string is appended without any bold spans.
     */
    val firstDescription: AnnotatedString = getAnnotatedString(provider.getString(ResourceIds79.SOMETHING_IS_SHORT))

    val secondDescription: AnnotatedString = BoldMarkupFormatter.applyBoldSpans(provider.getString(ResourceIds79.NFC_IS_TURNED_ON))

    fun navigateToCancelSetupBeforePairing(){
        navigateTo(ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToCancelSetupBeforePairing)
    }

    fun cancelReplayVideoFlag() {
        // setValue must run on the main thread, as LiveData requires.
        g7PenOnBoardingConfig.isReplayVideo.setValue(false)
    }

    fun goReadyToScan(context: Context, isFromInstructions : Boolean){
        if (isNfcEnabled(context)) {
            // Coming from the instructions, the screen pops back and tells the relay to go on to
            // the ready-to-scan state, instead of pushing a new destination on top.
            if (isFromInstructions) {
                navigateUp()
                autoNavigationRelay.updateNavigationState(AutoNavigationState.READY_TO_SCAN)
            } else {
                navigateTo(ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToReadyToScan)
            }
        } else {
            navigateTo(navigationResource.goFromNFCCheckToNFCIsOff())
        }
    }

    fun goTroubleshootingTips(){
        navigateTo(ResourceProvider.actionG7pensFragmentFindingSpotInstructionsNovoPenToTroubleshootingTips)
    }

    @VisibleForTesting
    internal fun isNfcEnabled(context : Context) : Boolean{
        // The default adapter is null on a device without NFC, which is treated the same as NFC
        // being switched off.
        val adapter = NfcAdapter.getDefaultAdapter(context)
        if (adapter != null && adapter.isEnabled) {
            return true
        } else {
            return false
        }
    }

    /* Create the annotated string for the text with the replaced substrings to be bold */
    fun getAnnotatedString(text : String, vararg wordsToReplace : String) : AnnotatedString{
        return buildAnnotatedString {
            var start = 0
            // Each word is searched for only after the end of the previous match, so the words
            // must be given in the order they appear in the text. For text "tap the pen on the
            // phone" with words ("pen", "phone"), "pen" is bolded at index 8, the search moves to
            // 11, and "phone" is bolded at index 19.
            for (word in wordsToReplace){
                val startIndex = text.indexOf(
                    word, start,
                    ignoreCase = false
                )
                // A word that is not found is skipped, and start stays where it was, so later
                // words are still searched from the same place.
                if (startIndex >= 0) {
                    val beforeText = text.substring(start, startIndex)
                    append(beforeText)
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(word)
                    }
                    start = startIndex + word.length
                }
            }

            // Appends whatever follows the last match, or the whole text if no word was found.
            val endText = text.substring(start)
            append(endText)
        }
    }

    fun getUriFirstVideoString(novoType: String): String {
        // Decode the embedded string that is compared below
        val offsetSeed = OffsetSeed.value()
        val offsetKey = (offsetSeed xor 0x7922).inv().toShort()
        val suffixKey = (OffsetSeed.value() xor 0xffffc92e.toInt()).toShort()
        val candidateCodes = IntArray("".length)
        val candidateCursor = StringCursor("")
        var candidateLength = 0
        while (candidateCursor.hasNext()) {
            val code = candidateCursor.next()
            val codec = CharCodec.of(code)
            // Each code point is shifted by both keys plus its own index in the string.
            candidateCodes[candidateLength] = codec.encode(codec.decode(code) + offsetKey + candidateLength + suffixKey)
            candidateLength++
        }
        val candidate = String(candidateCodes, 0, candidateLength)

        val firstMask = MaskSeed.value()
        val secondMask = MaskSeed.value()
        // The URI is built only when the decoded candidate matches this second decoded value.
        // Otherwise the method returns an empty string.
        return if (candidate == StringDecoder.decode("",
                (firstMask xor 0x4fab).toShort(), (secondMask xor 0x2087).toShort())) {
            val videoId = RawResourceIds.FIRST_VIDEO
            val cipherSeed = CipherSeed.value()
            val lead = TextDecoder.decode("",
                (cipherSeed xor 0x6beb).toShort(), (CipherSeed.value() xor 0x131).toShort())
            // Decode the embedded string placed around the pen type
            val shiftKey = (ShiftSeed.value() xor 0x55ad).toShort()
            val infixCodes = IntArray("".length)
            val infixCursor = StringCursor("")
            var infixLength = 0
            while (infixCursor.hasNext()) {
                val code = infixCursor.next()
                val codec = CharCodec.of(code)
                // Reverses a shift that grows with the index: each code point is lowered by
                // shiftKey plus its position.
                infixCodes[infixLength] = codec.encode(codec.decode(code) - (shiftKey + infixLength))
                infixLength++
            }
            // The infix goes on both sides of the pen type, giving lead, infix, novoType, infix,
            // then the video resource id.
            val infix = String(infixCodes, 0, infixLength)
            "$lead$infix$novoType$infix$videoId"
        } else ""
    }
}
