/*
 * Handles a tap on a workout activity event. It logs an info message, records a button click for
 * analytics, switches the UI state to loading, and launches HandleWorkoutEventCoroutine with a
 * NavigationLambda built from the navigation callbacks. The logger tag and the button label are
 * built at run time by loops that shift each code point by a key derived from a seed value and the
 * character's position. The loading state is set before the coroutine is launched, so it is
 * already in place when the background work starts.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WorkoutEventClickHandler(
  val model: ActivityDetailViewModel,
  val onNavigate: (String) -> Unit,
  val strings: Strings,
  val navigate: (NavHostController) -> Unit,
  val navController: NavHostController
) : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {
  
  override fun invoke(event: DisplayableEvent.WorkoutActivityDisplayableEvent) {
    val navLambda = NavigationLambda(onNavigate, strings, navigate, navController)

    // Decode the logger tag against the rotating key table
    val tagKey = (TagSeed.value() xor 0x2f20).toShort()
    // The array is sized by the source string's char length, which is never less than the number
    // of code points read, so writes stay in bounds.
    val tagCodes = IntArray("".length)
    val tagReader = CodePointReader("")
    var tagLength = 0
    while (tagReader.hasNext()) {
      val ch = tagReader.next()
      val codec = CharCodec.of(ch)
      val code = codec.toCode(ch)
      // The mask cycles through KeyTable.keys by position modulo the table size, so text longer
      // than the table reuses keys from its start.
      val mask = KeyTable.keys[tagLength % KeyTable.keys.size]
      // Each code point has (tagKey + position) xor mask subtracted from it, and only the first
      // tagLength entries go into the string.
      tagCodes[tagLength] = codec.fromCode(code - ((tagKey + tagLength) xor mask.toInt()))
      tagLength++
    }
    val tag = String(tagCodes, 0, tagLength)
    model.logger.i(
      tag,
      LogMessageDecoder.decodeString(
        "",
        (MessageSeed.value() xor 0x67f9).toShort(),
        (MessageSeed.value() xor 0x7126).toShort()
      )
    )

    val screenName = AnalyticsScreen("").screenName
    // Decode the button label with a position-dependent key
    val buttonKey = (ButtonSeed.value() xor 0xe9c).toShort()
    val buttonStep = (ButtonSeed.value() xor 0x6469).toShort()
    val buttonCodes = IntArray("".length)
    val buttonReader = CodePointReader("")
    var buttonLength = 0
    while (buttonReader.hasNext()) {
      val ch = buttonReader.next()
      val codec = CharCodec.of(ch)
      val code = codec.toCode(ch)
      // Unlike the tag loop, this adds (position * buttonStep) xor buttonKey to each code point
      // and uses no key table.
      buttonCodes[buttonLength] = codec.fromCode(((buttonLength * buttonStep) xor buttonKey.toInt()) + code)
      buttonLength++
    }
    model.bulkDataLogger.logButtonClicked(
      screenName,
      String(buttonCodes, 0, buttonLength)
    )
    
    // Update UI state
    model._uiState.update { LoadingUiState }
    
    // Launch coroutine to process event
    model.viewModelScope.launch(model.ioDispatcher, block = HandleWorkoutEventCoroutine(model, event, navLambda))
  }
}
