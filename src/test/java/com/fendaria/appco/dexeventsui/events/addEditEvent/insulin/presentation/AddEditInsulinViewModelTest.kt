package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding or editing a manual insulin dose: an edited dose loads the stored units, type, day and time; the dose
 * can be saved only when it is a number (a decimal comma too) with an insulin type and, when edited, differs from the
 * stored one; the dose goes to the confirmation screen as it was typed.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditInsulinViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private fun model(eventId: String?, events: IEventsDataService = fake()) = AddEditInsulinViewModel(
        SavedStateHandle(if (eventId == null) emptyMap() else mapOf("id" to eventId)), events, RestrictFutureTimeSelectionUseCase(),
        fake<IAppCoEventConfig>(), fake<ILoggerWrapper> { _, _ -> Unit }, fake<IDexBulkDataLogger> { _, _ -> Unit },
        Dispatchers.Unconfined, Dispatchers.Unconfined
    )

    @Test
    fun anEditedDoseLoadsTheStoredOneAndCanBeSavedOnlyWhenChangedToANumber() {
        val day = LocalDate.of(2026, 3, 14)
        val time = LocalTime.of(7, 30)
        val stored = DisplayableEvent.InsulinManualDoseDisplayableEvent(
            UserEventRecord(creationDate = day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), creationDateCertainty = true,
                eventType = EventType.INSULIN, photoData = null, metadata = null).apply { insulinUnits = 4.0; actionType = InsulinActionType.FAST_ACTING },
            CalculatedTime(0L, false)
        )
        val model = model("42", fake { name, args ->
            if (name == "readDisplayableEvent" && args[0] == DisplayableEventType.INSULIN_MANUAL_DOSE && args[1] == "42") stored
            else throw UnsupportedOperationException(name)
        })
        val loaded = model.uiState.value
        assertEquals(listOf("4.0", InsulinActionType.FAST_ACTING, day, time), listOf(loaded.insulinValue, loaded.insulinType, loaded.date, loaded.time))
        assertEquals(false, model.hasUnsavedChanges())

        model.onEnteredInsulinValue("4.0")
        assertEquals(false, model.uiState.value.isSaveEnabled)
        model.onEnteredInsulinValue("4,5")
        assertEquals(true, model.uiState.value.isSaveEnabled)
        assertEquals(InsulinEventData("42", "4,5", InsulinActionType.FAST_ACTING, day, time), model.getInsulinEventData())
        model.onEnteredInsulinValue("4,5u")
        assertEquals(false, model.uiState.value.isSaveEnabled)
    }

    @Test
    fun aNewDoseNeedsItsInsulinTypeBeforeItCanBeSaved() {
        val model = model(null)
        assertEquals(false, model.hasUnsavedChanges())

        model.onEnteredInsulinValue("3")
        assertEquals(true, model.hasUnsavedChanges())
        assertEquals(false, model.uiState.value.isSaveEnabled)
        assertEquals(null, model.getInsulinEventData())

        model.onSelectedInsulinType(InsulinActionType.LONG_ACTING)
        assertEquals(true, model.uiState.value.isSaveEnabled)
        assertEquals(InsulinActionType.LONG_ACTING, model.getInsulinEventData()?.insulinType)
    }
}
