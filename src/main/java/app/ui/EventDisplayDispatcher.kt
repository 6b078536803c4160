/*
 * Serves as the single entry point for event display work: each function passes its arguments
 * unchanged to one per-type builder or matcher and returns that result directly.
 * getEventDisplayName resolves a label, the three compute functions build display values, and the
 * shouldShow functions return a Boolean for one event subtype each. The object holds no state, so
 * its functions can be called in any order.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object EventDisplayDispatcher {
    
    /**
     * The Novo medication use case defaults to null, so callers without one can still ask for a
     * name; EventDisplayNameResolver decides what null means.
     */
    fun getEventDisplayName(
        event: DisplayableEvent,
        stringsProvider: ConnectionStrings,
        novoMedicationDisplayNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase? = null
    ): String = EventDisplayNameResolver.resolveDisplayName(event, stringsProvider, novoMedicationDisplayNameUseCase)
    
    /**
     * Suspends, so it must be called from a coroutine; the Any? result is returned uncast, so
     * callers must check its type themselves. isLightTheme defaults to true.
     */
    suspend fun computeEventDisplay(
        event: DisplayableEvent,
        isMeteredCalories: String,
        isUniversalFormat: ConnectionStrings,
        getUOMUseCase: GetUOMUseCase,
        isLightTheme: Boolean = true
    ): Any? = DisplayableEventUtils.buildEventDisplay(event, isMeteredCalories, isUniversalFormat, getUOMUseCase, isLightTheme)
    
    /**
     * Accepts only the fasting glucose subtype, so callers must narrow the event first;
     * languageCode and isoCountryCode are passed on as given.
     */
    suspend fun computeFastingGlucoseDisplay(
        fastingGlucoseDisplayableEvent: DisplayableEvent.FastingGlucoseDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        getUOMUseCase: GetUOMUseCase,
        isLightTheme: Boolean = true
    ): Any? = FastingGlucoseEventDisplay.buildFastingGlucoseDisplay(fastingGlucoseDisplayableEvent, languageCode, isoCountryCode, getUOMUseCase, isLightTheme)
    
    /**
     * Delegates to SpikeEventDescription, so edits there also change how blood glucose events are
     * displayed.
     */
    suspend fun computeBloodGlucoseDisplay(
        spikeEvent: DisplayableEvent.BloodGlucoseDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        getUOMUseCase: GetUOMUseCase,
        isAdult: Boolean = true
    ): Any? = SpikeEventDescription.buildBloodGlucoseDisplay(spikeEvent, languageCode, isoCountryCode, getUOMUseCase, isAdult)
    
    /**
     * Both aidSystemDiText and aidSystemDiStaticSelector are passed on, one as raw text and one as
     * a ConnectionStrings value; isAdult defaults to true.
     */
    fun shouldShowAggregatedActivity(
        event: DisplayableEvent.AggregatedActivityDisplayableEvent,
        aidSystemDiText: String,
        languageCode: String,
        aidSystemDiStaticSelector: ConnectionStrings,
        isAdult: Boolean = true
    ): Boolean = AggregatedActivityEventMatcher.matches(event, aidSystemDiText, languageCode, aidSystemDiStaticSelector, isAdult)
    
    /**
     * The three insulin checks share one signature and differ only in event subtype and matcher,
     * so keep them in step when changing their parameters.
     */
    fun shouldShowInsulinPenDose(
        event: DisplayableEvent.InsulinPenDoseDisplayableEvent,
        notSupportedSubtitle: String,
        notSupportedText: String,
        isAdult: Boolean = true
    ): Boolean = InsulinPenDoseEventMatcher.matchesPenDoseEvent(event, notSupportedSubtitle, notSupportedText, isAdult)
    
    fun shouldShowInsulinManualDose(
        event: DisplayableEvent.InsulinManualDoseDisplayableEvent,
        notSupportedSubtitle: String,
        notSupportedText: String,
        isAdult: Boolean = true
    ): Boolean = InsulinManualDoseEventMatcher.matchesManualDoseEvent(event, notSupportedSubtitle, notSupportedText, isAdult)
    
    fun shouldShowInsulinPenEvent(
        event: DisplayableEvent.InsulinPenEventDisplayableEvent,
        notSupportedSubtitle: String,
        notSupportedText: String,
        isAdult: Boolean = true
    ): Boolean = InsulinPenEventMatcher.matchesPenEvent(event, notSupportedSubtitle, notSupportedText, isAdult)
    
    /**
     * The medication, note, nutrition and sleep checks all take language and ISO country codes and
     * pass them unchanged to their matchers.
     */
    fun shouldShowMedication(
        event: DisplayableEvent.MedicationDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        isAdult: Boolean = true
    ): Boolean = MedicationEventMatcher.matchesMedicationEvent(event, languageCode, isoCountryCode, isAdult)
    
    fun shouldShowNote(
        event: DisplayableEvent.NoteDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        isAdult: Boolean = true
    ): Boolean = NoteEventMatcher.matchesNoteEvent(event, languageCode, isoCountryCode, isAdult)
    
    fun shouldShowNutrition(
        event: DisplayableEvent.NutritionDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        isAdult: Boolean = true
    ): Boolean = NutritionEventMatcher.matchesNutritionEvent(event, languageCode, isoCountryCode, isAdult)
    
    fun shouldShowSleep(
        event: DisplayableEvent.SleepDisplayableEvent,
        languageCode: String,
        isoCountryCode: String,
        isAdult: Boolean = true
    ): Boolean = SleepEventMatcher.matchesSleepEvent(event, languageCode, isoCountryCode, isAdult)
    
    /**
     * Unlike most checks here, its flag is isLightTheme (default true), passed as the matcher's
     * fourth argument.
     */
    fun shouldShowSpike(
        event: DisplayableEvent.SpikeDisplayableEvent,
        eventTypesList: String,
        languageCode: String,
        isLightTheme: Boolean = true
    ): Boolean = SpikeEventMatcher.matchesSpikeEvent(event, eventTypesList, languageCode, isLightTheme)
    
    /**
     * Takes an extra TextBundle3 and an isPediatric flag that defaults to true, and passes both
     * straight to the matcher.
     */
    fun shouldShowWorkoutActivity(
        event: DisplayableEvent.WorkoutActivityDisplayableEvent,
        eventTypesList: String,
        languageCode: String,
        events: TextBundle3,
        isPediatric: Boolean = true
    ): Boolean = WorkoutActivityEventMatcher.matchesWorkoutActivityEvent(event, eventTypesList, languageCode, events, isPediatric)
}
