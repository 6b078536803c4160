/*
 * Backs a screen showing one nutrition event: the event id comes from the navigation route, and
 * loading starts from init on the IO dispatcher. Loading publishes through a StateFlow that moves
 * from None to Details. The delete and edit handlers each write an info log and a bulk-data
 * button-click record, then delete or save the event on the IO dispatcher and call the caller's
 * navigation callback on the main dispatcher. Configuration values from appCoEventConfig are
 * exposed either as snapshots taken at construction or as live getters.
 */
package com.fendaria.appco.dexeventsui.events.details.nutrition.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import app.ui.ButtonKeySource
import app.ui.ButtonNameDecoder
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.DeleteLogKeySource
import app.ui.DetailLogKeySource
import app.ui.EditLogKeySource
import app.ui.EntityId
import app.ui.EventButtonDecoder
import app.ui.InjectableViewModel
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.MessageDecoder
import app.ui.MessageKeySource
import app.ui.NutritionDetailUiState
import app.ui.PrefixDecoder
import app.ui.TagDecoder
import app.ui.TagKeySource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioDispatcher and mainDispatcher have defaults, so callers can pass other dispatchers (for
 * example test dispatchers) without touching the logic.
 */
@InjectableViewModel
class NutritionDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsService: IEventsDataService,
    internal val eventSettingsRepository: EventSettingsRepository,
    internal val getEventPhotoUriUseCase: GetEventPhotoUriUseCase,
    private val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
    internal val timeFormatter: TimeFormatter,
    private val getUOMUseCase: GetUOMUseCase,
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val bulkDataLogger: IDexBulkDataLogger,
) : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = TagDecoder.decode(
            "",
            (TagKeySource.seed() xor 0x6ba0).toShort(),
            (TagKeySource.seed() xor 0x4a75).toShort()
        )
    }

    /**
     * Read once from the typed route, so the id is fixed for the ViewModel's lifetime and is the
     * one the init load uses.
     */
    val eventId: String = savedStateHandle.toRoute<EntityId>().id

    /**
     * Details carries a nullable event, so collectors must handle both None and Details(null).
     */
    internal val _uiState = MutableStateFlow<NutritionDetailUiState>(NutritionDetailUiState.None)
    public val uiState = _uiState.asStateFlow()

    /**
     * Both values are copied at construction; later changes in appCoEventConfig are not reflected,
     * even though isMealLabelsEnabled is a var.
     */
    val isG7: Boolean = appCoEventConfig.hideNotEnoughData
    var isMealLabelsEnabled: Boolean = appCoEventConfig.isMealLabelsEnabled

    /**
     * Loading runs as soon as the ViewModel is created, so the first collected state is None or,
     * if loading already finished, Details.
     */
    init {
        getNutritionDetail(
            eventId = eventId
        )
    }

    /**
     * Unlike isG7, these getters read the config on every access.
     */
    val enhancedEventsFeatureFlags
        get() = appCoEventConfig.enhancedEventsFeatureFlags
    val eventsContentStringCollection
        get() = appCoEventConfig.eventsContentStringCollection

    @VisibleForTesting
    fun getNutritionDetail(eventId: String) {
        // Resetting to None first means a repeated call shows the empty state until the new read
        // finishes.
        _uiState.update { NutritionDetailUiState.None }
        viewModelScope.launch(ioDispatcher) {
            val nutritionEvent = eventsService.readDisplayableEvent(DisplayableEventType.NUTRITION, eventId)
                // The safe cast yields null when the service returns null or another event
                // subtype, which becomes Details(null).
                as? DisplayableEvent.NutritionDisplayableEvent
            // MutableStateFlow.update is atomic and thread-safe, so publishing from the IO
            // dispatcher is allowed.
            _uiState.update { NutritionDetailUiState.Details(nutritionEvent) }
        }
    }

    /**
     * Only logs and records the click; no event is removed here.
     */
    fun onDeleteButtonClicked() {
        // Decode the obfuscated log tag and message
        val tagKey = (DeleteLogKeySource.seed() xor 0x2d01).toShort().toInt()
        // The buffer holds one slot per UTF-16 unit, but one slot is filled per code point, so
        // tagLength can end below the array size; String(tagCodes, 0, tagLength) keeps only the
        // filled part.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = CharCodec.forCode(code)
            // Each code point is lowered by the KeyTable entry at index modulo the table size,
            // XORed with tagKey plus the index, so the table repeats for inputs longer than
            // itself.
            tagCodes[tagLength] = codec.write(
                codec.read(code) - (KeyTable.keys[tagLength % KeyTable.keys.size].toInt() xor (tagKey + tagLength))
            )
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        val messageKey = (DeleteLogKeySource.seed() xor 0x5446).toShort().toInt()
        val messageStep = (DeleteLogKeySource.seed() xor 0x3792).toShort().toInt()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val code = messageReader.next()
            val codec = CharCodec.forCode(code)
            val value = codec.read(code)
            messageCodes[messageLength] = codec.write(
                (KeyTable.keys[messageLength % KeyTable.keys.size].toInt() xor (messageKey + messageKey + messageLength * messageStep)) + value
            )
            messageLength++
        }
        logger.i(tag, String(messageCodes, 0, messageLength))
        bulkDataLogger.logButtonClicked(
            screenName = EntityId("").screenName,
            buttonName = ButtonNameDecoder.decode(
                "",
                (TagKeySource.seed() xor 0x1531).toShort(),
                (TagKeySource.seed() xor 0x48aa).toShort()
            )
        )
    }

    fun onDeleteEventClicked(
        displayableEvent: DisplayableEvent,
        onNavigationRequest: () -> Unit

    ) {
        // The decoded prefix is joined with the event's string form, so the log text depends on
        // DisplayableEvent's toString.
        val message = MessageDecoder.decode(
            "",
            (MessageKeySource.seed() xor 0x4f43).toShort(),
            (MessageKeySource.seed() xor 0x49c4).toShort()
        ) + displayableEvent
        // Decode the obfuscated log tag
        val tagKey = (DetailLogKeySource.seed() xor 0x13b0).toShort().toInt()
        val tagOffset = (DetailLogKeySource.seed() xor 0x3b54).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = CharCodec.forCode(code)
            // Each output code point is tagKey + index + input value − tagOffset.
            tagCodes[tagLength] = codec.write(tagKey + tagLength + codec.read(code) - tagOffset)
            tagLength++
        }
        logger.i(String(tagCodes, 0, tagLength), message)
        bulkDataLogger.logButtonClicked(
            screenName = EntityId("").screenName,
            buttonName = EventButtonDecoder.decode("", (ButtonKeySource.seed() xor -10673).toShort())
        )
        // Navigation runs only after deleteDisplayableEvent returns; if it throws, the coroutine
        // ends before the callback, so the screen stays put.
        viewModelScope.launch(ioDispatcher) {
            eventsService.deleteDisplayableEvent(displayableEvent)
            withContext(mainDispatcher) { onNavigationRequest() }
        }
    }

    fun onEditEventClicked(
        nutritionEvent: DisplayableEvent,
        onNavigationRequest: () -> Unit
    ) {
        // As with deletion, the log message is a decoded prefix followed by the event's string
        // form.
        val message = PrefixDecoder.decode("", (EditLogKeySource.seed() xor 0x4863).toShort()) + nutritionEvent
        // Decode the obfuscated log tag
        val tagKey = (EditLogKeySource.seed() xor 0x3e27).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = CharCodec.forCode(code)
            // Each output code point is three times tagKey plus the index plus the input value.
            tagCodes[tagLength] = codec.write(tagKey + tagKey + tagKey + tagLength + codec.read(code))
            tagLength++
        }
        logger.i(String(tagCodes, 0, tagLength), message)
        bulkDataLogger.logButtonClicked(
            screenName = EntityId("").screenName,
            buttonName = LabelDecoder.decode("", (TagKeySource.seed() xor 0x1d2).toShort())
        )
        // The passed event is saved before navigating; the callback runs on the main dispatcher
        // and only if the save returns normally.
        viewModelScope.launch(ioDispatcher) {
            eventsService.saveDisplayableEvent(nutritionEvent)
            withContext(mainDispatcher) { onNavigationRequest() }
        }
    }

}
