/*
 * Backs a workout-activity detail screen by reading the event id from the navigation route and
 * loading that event as soon as the view model is built. Observers read the result from a state
 * flow that starts at Initial and becomes Loaded when the read finishes. The delete and edit
 * handlers first log the click to both the logger and the bulk data logger. Then they run their
 * work on the IO dispatcher and call the caller's callback on the main dispatcher. Both
 * dispatchers are constructor parameters with defaults, so other dispatchers can be passed in.
 */
package com.fendaria.appco.dexeventsui.events.details.activity.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import common.ActivityDetailState
import common.CharCodec
import app.ui.InjectedViewModel
import com.fendaria.sdkutils.reflect.KeyTable
import common.LiteralDecoder
import common.LiteralUnmasker
import app.ui.RecordId
import common.SeedGenerator
import app.ui.SeedHolder
import common.SeedProvider
import common.SeedSource
import common.SeedStore
import common.SeedSupplier
import app.ui.StringCursor
import common.StringDecoder
import common.StringUnmasker
import common.SymbolDecoder
import common.TextDecoder
import common.TextUnmasker
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectedViewModel
class ActivityDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val timeFormatter: TimeFormatter,
    private val getUOMUseCase: GetUOMUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    private val getEventPhotoUriUseCase: GetEventPhotoUriUseCase,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val logger: ILoggerWrapper,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    /**
     * Read once from the saved route at construction, so the load in init and any later reload by
     * default use this id.
     */
    val eventId: String = savedStateHandle.toRoute<RecordId>().id

    /**
     * Internal and writable within the module; everyone else sees only the read-only uiState view
     * below.
     */
    internal val _uiState = MutableStateFlow<ActivityDetailState>(ActivityDetailState.Initial)
    val uiState: StateFlow<ActivityDetailState> = _uiState.asStateFlow()

    /**
     * Captured once at construction, so later changes to hideNotEnoughData are not seen, unlike
     * the two getters below which re-read the config on every access.
     */
    val isG7: Boolean = appCoEventConfig.hideNotEnoughData

    val enhancedEventsFeatureFlags get() = appCoEventConfig.enhancedEventsFeatureFlags
    val eventsContentStringCollection get() = appCoEventConfig.eventsContentStringCollection
    /**
     * Runs after the property initializers above it, which is why eventId is already set here;
     * moving this block above eventId would pass an unset value.
     */
    init {
        getActivityDetail(eventId)
    }

    /**
     * Sets Initial synchronously before launching, so observers see the loading state even when
     * reloading over a Loaded screen.
     */
    @VisibleForTesting
    fun getActivityDetail(eventId: String) {
        _uiState.value = ActivityDetailState.Initial

        viewModelScope.launch(ioDispatcher) {

            val event = eventsService.readDisplayableEvent(DisplayableEventType.WORKOUT_ACTIVITY, eventId)
            // The read runs on the IO dispatcher, and only the state assignment hops to the main
            // dispatcher.
            withContext(mainDispatcher) {
                _uiState.value = ActivityDetailState.Loaded(event)
            }
        }
    }

    /**
     * Only records the click in both loggers; it neither changes the UI state nor deletes
     * anything.
     */
    fun onDeleteButtonClicked() {
        // Decode the log tag character by character with the shared key table
        val tagMask = (SeedProvider.seed() xor 31446).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The key cycles through the table by index, so with four keys the character at index
            // 5 uses KEYS[1].
            val key = KeyTable.KEYS[tagLength % KeyTable.KEYS.size]
            // Each output code is the input code plus the key XOR (twice the mask plus the index),
            // so the shift differs at every position.
            tagCodes[tagLength] = codec.fromCode((key.toInt() xor (tagMask + tagMask + tagLength)) + code)
            tagLength++
        }
        // Only the filled prefix of tagCodes is turned into the tag string.
        logger.i(
            String(tagCodes, 0, tagLength),
            TextDecoder.decode("", (SeedHolder.seed() xor 1452).toShort())
        )
        bulkDataLogger.logButtonClicked(
            screenName = RecordId("").screenName,
            buttonName = LiteralDecoder.decode(
                "",
                (SeedStore.seed() xor 17776).toShort(),
                (SeedStore.seed() xor 22194).toShort()
            )
        )
    }

    fun onDeleteEventClicked(
        selectedEvent: DisplayableEvent.WorkoutActivityDisplayableEvent,
        onEventFinished: () -> Unit
    ) {
        val tag = StringDecoder.decode(
            "",
            (SeedSupplier.seed() xor 30331).toShort(),
            (SeedSupplier.seed() xor 2600).toShort()
        )
        // Decode the log message character by character
        val messageBase = (SeedSource.seed() xor -21403).toShort()
        val messageOffset = (SeedSource.seed() xor -5881).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val codec = CharCodec.of(ch)
            // The shift depends on position: at index 2 the code moves by messageOffset minus
            // (messageBase plus 2).
            messageCodes[messageLength] =
                codec.fromCode(codec.toCode(ch) - (messageBase + messageLength) + messageOffset)
            messageLength++
        }
        logger.i(tag, String(messageCodes, 0, messageLength))
        bulkDataLogger.logButtonClicked(
            screenName = RecordId("").screenName,
            buttonName = SymbolDecoder.decode(
                "",
                (SeedProvider.seed() xor 0x70d1).toShort(),
                (SeedProvider.seed() xor 24295).toShort()
            )
        )
        // Leaves the Loaded state before the delete starts, so the screen stops showing the event
        // while it is removed.
        _uiState.value = ActivityDetailState.Initial

        viewModelScope.launch(ioDispatcher) {

            // If this call throws, the coroutine ends here and onEventFinished is never called.
            eventsService.deleteDisplayableEvent(selectedEvent)
            withContext(mainDispatcher) {
                onEventFinished()
            }
        }
    }

    /**
     * Logs and then calls onEventFinished; because of the launch the callback always runs after
     * this method has returned, never inline.
     */
    fun onEditEventClicked(
        selectedEvent: DisplayableEvent.WorkoutActivityDisplayableEvent,
        onEventFinished: () -> Unit
    ) {
        logger.i(
            StringUnmasker.decode(
                "",
                (SeedGenerator.seed() xor 9442).toShort(),
                (SeedGenerator.seed() xor 9980).toShort()
            ),
            TextUnmasker.decode("", (SeedProvider.seed() xor 9714).toShort())
        )
        bulkDataLogger.logButtonClicked(
            screenName = RecordId("").screenName,
            buttonName = LiteralUnmasker.decode("", (SeedHolder.seed() xor 0x64d3).toShort())
        )

        viewModelScope.launch(ioDispatcher) {

            withContext(mainDispatcher) {
                onEventFinished()
            }
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field and computed once, when the companion is first loaded.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(
            "",
            (SeedSource.seed() xor -17337).toShort(),
            (SeedSource.seed() xor -600).toShort()
        )
    }
}
