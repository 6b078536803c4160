/*
 * Builds the blood glucose event details screen from fixed inputs, gathering connection and
 * environment values, navigation and delete handlers and one event from EventRepository, decoding
 * the value, title and time strings, and wrapping them in a GlucoseEventDisplay for the details
 * scaffold.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@Composable
fun BloodGlucoseEventDetailsContent() {
    val currentServer = connectionStateStrings()
    val currentEnvironment = CoreNfcSettings.defaultFlags()
    val goToBack = EmptyUnitLambda17
    val updateApiStrings = BloodGlucoseEventChecker
    val onBack = NoOpAction55.instance
    val onDelete = BloodGlucoseEventAction3
    val bloodGlucoseEvent = EventRepository.bloodGlucoseItem()
    // The value text is decoded in place, one character at a time.
    val valueTextOffset = (getSeedKey() xor 0x2cde).toShort()
    val valueTextShift = (getSeedKey() xor 0x35b9).toShort()
    // There is one slot per encoded character, and valueTextLength counts the filled slots, which
    // sets the length of the String built below.
    val valueTextCodes = IntArray("".length)
    val valueTextReader = EncodedStringReader("")
    var valueTextLength = 0
    while (valueTextReader.hasNext()) {
        val encoded = valueTextReader.next()
        val codec = CharCodec.of(encoded)
        // Each code moves by its position plus valueTextOffset minus valueTextShift, so repeated
        // characters decode differently; for example, code 100 at position 2 with offset 10 and
        // shift 3 becomes 109.
        valueTextCodes[valueTextLength] = codec.fromCode(codec.toCode(encoded) + (valueTextOffset + valueTextLength) - valueTextShift)
        valueTextLength++
    }
    val valueText = String(valueTextCodes, 0, valueTextLength)
    // The cast throws ClassCastException unless the repository returns a
    // BloodGlucoseDisplayableEvent.
    val eventDisplay = GlucoseEventDisplay(bloodGlucoseDisplayableEvent = bloodGlucoseEvent as DisplayableEvent.BloodGlucoseDisplayableEvent, title = TypographyComposables.decodeString("", (getHash() xor 0x4c39).toShort(), (getHash() xor 0x34b1).toShort()) , valueText = valueText, time = BoundServiceConnection.decode("", (getRandomInt() xor 0x5f3f).toShort()), index = false, value = null)
    val detailsUiStateWrapper = DetailsUiStateWrapper(detailsUiState = eventDisplay)

    BloodGlucoseDetailsScreen.DetailsScaffold(appCurrentServer = currentServer, appCurrentEnvironment = currentEnvironment, goToBackBy = goToBack, updateApiStringsBy = updateApiStrings, onBackClick = onBack, onDeleteClick = onDelete, detailsUiStateWrapper = detailsUiStateWrapper, onEditClick = BooleanSink3)
}
