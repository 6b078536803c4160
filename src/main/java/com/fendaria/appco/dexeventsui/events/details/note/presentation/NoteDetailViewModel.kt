/*
 * Backs a note event's detail screen. The event id comes from the navigation route, and the screen
 * state is published as a read-only StateFlow that starts at StableUnitMarker. Feature flags and
 * content strings are read from appCoEventConfig. The delete and edit handlers log to both
 * loggers, building their tag, message and button-name text at runtime through decodeString or the
 * decoder objects with 16-bit keys. Editing hands the event and the back-navigation callback to
 * SaveNoteEventCoroutine on the IO dispatcher.
 */
package com.fendaria.appco.dexeventsui.events.details.note.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AppRouteMarker
import app.ui.CharCodec
import app.ui.DeleteButtonSeed
import app.ui.DeleteEventSeed
import app.ui.EditLabelSeed
import app.ui.EditTagSeed
import app.ui.GraphDisplayOptions
import app.ui.EventsContentStrings
import app.ui.KeyTable
import app.ui.LogSeed
import app.ui.MarkerAnnotation
import events.NoteEvent
import app.ui.SaveNoteEventCoroutine
import app.ui.StableUnitMarker
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TagSeed
import app.ui.TextDecoder
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Both dispatchers are constructor parameters with IO and Main defaults, so tests can pass their
 * own.
 */
@MarkerAnnotation
class NoteDetailViewModel(
  handle: SavedStateHandle,
  internal val eventsService: IEventsDataService,
  internal val timeFormatter: TimeFormatter,
  internal val getUOMUseCase: GetUOMUseCase,
  internal val appCoEventConfig: IAppCoEventConfig,
  internal val getEventPhotoUriUseCase: GetEventPhotoUriUseCase,
  internal val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
  internal val logger: ILoggerWrapper,
  internal val bulkDataLogger: IDexBulkDataLogger,
  internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {
  /**
   * toRoute rebuilds the NoteEvent route from the saved-state arguments once, at construction, and
   * init reads this id.
   */
  val eventId: String = handle.toRoute<NoteEvent>().id

  /**
   * This is the mutable backing flow; callers get only the read-only uiState built from it.
   */
  internal val _uiState = MutableStateFlow<AppRouteMarker>(StableUnitMarker)
  val uiState: StateFlow<AppRouteMarker> = _uiState.asStateFlow()

  /**
   * This getter and the next one read the config on every access, whereas isG7 copies
   * hideNotEnoughData once when the view model is built.
   */
  val enhancedEventsFeatureFlags: GraphDisplayOptions
    get() = appCoEventConfig.enhancedEventsFeatureFlags

  val eventsContentStringCollection: EventsContentStrings
    get() = appCoEventConfig.eventsContentStringCollection

  val isG7: Boolean = appCoEventConfig.hideNotEnoughData

  /**
   * Loading starts during construction, so uiState is set before any collector subscribes.
   */
  init {
    getNoteDetail(eventId)
  }

  @VisibleForTesting
  fun getNoteDetail(eventId: String) {
    _uiState.value = StableUnitMarker
    viewModelScope.launch(mainDispatcher) {
    }
  }

  fun onDeleteButtonClicked() {
    val noteEvent = NoteEvent("")
    // Each key is a seed XOR a constant, cut to its low 16 bits and sign-extended: a result of
    // 0x18000 becomes 0x8000, which gives -32768.
    val tagKey = (LogSeed.seed() xor 0x59ac).toShort().toInt()
    // The tag shift mixes twice the key, the index and a table entry that repeats with the index.
    val tag = decodeString("") { value, index -> value + ((tagKey + tagKey + index) xor tableKey(index)) }
    val messageKey = (DeleteButtonSeed.seed() xor -10767).toShort().toInt()
    val message = decodeString("") { value, index -> value - (tableKey(index) xor (messageKey + index)) }
    logger.i(tag, message)
    val buttonKey = (DeleteButtonSeed.seed() xor -16050).toShort().toInt()
    val buttonStep = (DeleteButtonSeed.seed() xor -21488).toShort().toInt()
    // The click is recorded under the NoteEvent route's screen name.
    bulkDataLogger.logButtonClicked(
      noteEvent.screenName,
      decodeString("") { value, index ->
        (tableKey(index) xor (buttonKey + buttonKey + index * buttonStep)) + value
      },
    )
  }

  fun onDeleteEventClicked(
    event: DisplayableEvent.NoteDisplayableEvent,
    popBackStack: () -> Unit,
  ) {
    // Each decoder call takes two 16-bit keys built from the same seed with different constants.
    logger.i(
      StringDecoder.decode(
        "",
        (DeleteEventSeed.seed() xor 0xd1a).toShort(),
        (DeleteEventSeed.seed() xor 0x4eea).toShort(),
      ),
      TextDecoder.decode(
        "",
        (DeleteEventSeed.seed() xor 0x570b).toShort(),
        (DeleteEventSeed.seed() xor 0xcb0).toShort(),
      ),
    )
    val screenName = NoteEvent("").screenName
    val buttonKey = (DeleteEventSeed.seed() xor 0x6b15).toShort().toInt()
    val buttonOffset = (DeleteEventSeed.seed() xor 0x6b30).toShort().toInt()
    bulkDataLogger.logButtonClicked(
      screenName,
      decodeString("") { value, index -> value + buttonKey + index - buttonOffset },
    )
    // The state is reset on the caller's thread before the IO coroutine starts.
    _uiState.value = StableUnitMarker
    viewModelScope.launch(ioDispatcher) {
    }
  }

  fun onEditEventClicked(
    event: DisplayableEvent.NoteDisplayableEvent,
    popBackStack: () -> Unit,
  ) {
    val tagKey = (EditTagSeed.seed() xor 0xd8e).toShort().toInt()
    val tagStep = (EditTagSeed.seed() xor 0x1eed).toShort().toInt()
    val tag = decodeString("") { value, index -> value - (tagKey xor (index * tagStep)) }
    val messageKey = (EditLabelSeed.seed() xor 0x9d7).toShort().toInt()
    val message = decodeString("") { value, index -> (index xor messageKey) + value }
    logger.i(tag, message)
    val screenName = NoteEvent("").screenName
    val buttonKey = (EditLabelSeed.seed() xor 0x1a2d).toShort().toInt()
    bulkDataLogger.logButtonClicked(
      screenName,
      decodeString("") { value, index -> buttonKey + buttonKey + buttonKey + index + value },
    )
    // The save runs in viewModelScope, so it is cancelled when the view model is cleared;
    // popBackStack is passed along so the coroutine can leave the screen.
    viewModelScope.launch(ioDispatcher) {
      SaveNoteEventCoroutine(this@NoteDetailViewModel, event, popBackStack).run()
    }
  }

  // Rebuilds an encoded string, shifting each decoded code point by a key derived from its index.
  private inline fun decodeString(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The cursor yields code values one at a time. The array is sized by the string's char count,
    // and only the first index entries are used, so a result shorter than the input keeps its true
    // length.
    val cursor = StringCursor(encoded)
    val codePoints = IntArray(encoded.length)
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      // For each value, the codec chosen for it decodes the value, applies the index-based shift,
      // then encodes it back.
      val codec = CharCodec.of(codePoint)
      codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
      index++
    }
    return String(codePoints, 0, index)
  }

  /**
   * The index wraps modulo the table size, so with an 8-entry table index 10 reads entry 2.
   */
  private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()

  companion object {
    // @JvmField exposes TAG to Java as a plain static field; it is decoded once, when the
    // companion is initialized.
    @JvmField
    val TAG: String = StringDecoder.decode(
      "",
      (TagSeed.seed() xor 0x7d7f).toShort(),
      (TagSeed.seed() xor 0x12be).toShort(),
    )
  }
}
