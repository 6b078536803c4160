/*
 * The view model reads the selected pen event once, when it is built, and derives the screen's
 * text from it: a description naming the pen, a doses-card description that depends on a feature
 * flag, and an error message that shows the event's start and end times in bold. Reading
 * errorDescription formats those times, stores them in startDate and endDate, and passes the
 * message and labels to getAnnotatedString to bold them. onBackPressed logs the back action before
 * navigating up.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.CalculatedTimeConversions
import app.ui.CharCodec
import app.ui.DateFormatter
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.PenEventEndTime
import app.ui.PenEventStartTime
import app.ui.SelectedInsulinEvent
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringIds
import app.ui.StringKeyOffset
import app.ui.StringKeySeed
import app.ui.StringKeyShift
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.events.EventStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * ViewModel for the possible missing doses screens
 */
@MarkerAnnotation
class G7PensPossibleMissingDosesViewModel(
    eventStateChecker: EventStateChecker,
    private val g7PenOnBoardingResource: G7PenOnBoardingResource,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {
    /**
     * Taken from the LiveData's value at construction, so later selection changes are not seen
     * here; it is null when there is no value or no event in it.
     */
    private val penEvent: PenEvent? =
        (eventStateChecker.selectedInsulinEventLiveData.value as SelectedInsulinEvent?)?.penEvent

    val description3: String

    init {
        val deviceModel = penEvent?.deviceModel
        val context = g7PenOnBoardingResource.context
        // Only an event whose device model equals the matching-model resource gets the matching
        // display name; any other model, and a null event, get the other name.
        val penName = if (deviceModel == context.getString(StringIds.matchingPenDeviceModel)) {
            context.getString(StringIds.matchingPenDisplayName)
        } else {
            context.getString(StringIds.otherPenDisplayName)
        }
        description3 = context.getString(StringIds.possibleMissingDosesDescription, penName)
    }

    /**
     * Both fields are overwritten on each read of errorDescription; startDate becomes null when
     * there is no usable start time.
     */
    private var startDate: String? = ""
    private var endDate: String = ""

    fun getDosesCardDescription(): String {
        val resourceProvider = resourceProvider
        // The flag is read on every call, so the chosen view name follows its current value.
        return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) {
            resourceProvider.getString(
                StringIds.dosesCardDescription,
                resourceProvider.getString(StringIds.dosesCardTrendViewName)
            )
        } else {
            resourceProvider.getString(
                StringIds.dosesCardDescription,
                resourceProvider.getString(StringIds.dosesCardDefaultViewName)
            )
        }
    }

    val errorDescription: AnnotatedString
        get() {
            // With no event this returns an empty string and leaves startDate and endDate
            // untouched.
            val penEvent = penEvent ?: return AnnotatedString("")
            val pair: Pair<String?, String> = try {
                val startTime = PenEventStartTime.getStartTime(penEvent)
                val endTime = PenEventEndTime.getEndTime(penEvent)
                val separator = StringDecoder.decode("", (StringKeySeed.get() xor 0x69c7).toShort())
                // A start label is built only for a start time with a positive epochTime; a
                // missing, zero or negative time gives null, which later selects the end-only
                // message.
                val startLabel = if (startTime != null && startTime.epochTime > 0L) {
                    val startDateLabel =
                        resourceProvider.getDateLabel(CalculatedTimeConversions.toDate(startTime))
                    DateFormatter.format(CalculatedTimeConversions.toDate(startTime)) + separator + startDateLabel
                } else {
                    null
                }
                val endDateLabel = resourceProvider.getDateLabel(CalculatedTimeConversions.toDate(endTime))
                val endLabel = DateFormatter.format(CalculatedTimeConversions.toDate(endTime)) + separator + endDateLabel
                Pair(startLabel, endLabel)
            } catch (e: Exception) {
                val message = e.message
                val prefixKey = (StringKeyOffset.get() xor 0x531b).toShort()
                val prefixOffset = (StringKeyOffset.get() xor 0x7f18).toShort()
                "${decodeString("") { index, value -> value + prefixKey + index + prefixOffset }}$message"
                val tagKey = (StringKeyShift.get() xor 0x533a).toShort()
                decodeString("") { index, value ->
                    ((tagKey + tagKey + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) + value
                }
                val fallbackKey = (StringKeySeed.get() xor 0x4464).toShort()
                Pair(null, decodeString("") { index, value ->
                    value - ((fallbackKey + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt())
                })
            }
            startDate = pair.first
            val endLabel = pair.second
            endDate = endLabel
            // A local copy is needed because a mutable property cannot be smart-cast to non-null.
            val startDate = startDate
            if (startDate != null) {
                val description = g7PenOnBoardingResource.context.getString(
                    StringIds.errorDescriptionWithStartAndEnd,
                    startDate,
                    endLabel
                )
                val middleText = g7PenOnBoardingResource.context.getString(StringIds.errorDescriptionMiddleText)
                // The labels are passed in the order they appear in the text, because
                // getAnnotatedString searches forward from the previous match.
                return getAnnotatedString(description, startDate, middleText, endDate)
            }
            val description = g7PenOnBoardingResource.context.getString(StringIds.errorDescriptionWithEnd, endLabel)
            return getAnnotatedString(description, endDate)
        }

    /**
     * The back action is logged before navigating up, while the current destination is still on
     * the back stack.
     */
    fun onBackPressed(navController: NavController) {
        logNavId(navController, ButtonAction.Back)
        navigateUp()
    }

    /**
     * Builds [text] with each of [boldParts], found in order, shown in bold.
     */
    private fun getAnnotatedString(text: String, vararg boldParts: String): AnnotatedString =
        buildAnnotatedString {
            var startIndex = 0
            for (part in boldParts) {
                // Each search starts after the previous match: in "from A to B" with parts "A" and
                // "B", "from " is appended plain, "A" is bolded, and the search for "B" starts
                // just after "A". A part that is not found is skipped, and startIndex stays where
                // it was.
                val index = text.indexOf(part, startIndex)
                if (index >= 0) {
                    append(text.substring(startIndex, index))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(part)
                    }
                    startIndex = index + part.length
                }
            }
            // Whatever follows the last match, or the whole text if nothing matched, is appended
            // without styling.
            append(text.substring(startIndex))
        }

    // Decodes an encoded string literal, mapping each code point through the given transform
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array has one slot per UTF-16 unit of the input. Only the first index entries are
        // used to build the result.
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each item is decoded by its own CharCodec, transformed with its position, and
            // encoded again with the same codec.
            codePoints[index] = codec.encode(transform(index, codec.decode(ch)))
            index++
        }
        return String(codePoints, 0, index)
    }
}
