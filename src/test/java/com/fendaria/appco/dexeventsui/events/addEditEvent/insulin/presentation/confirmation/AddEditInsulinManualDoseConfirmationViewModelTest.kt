package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Confirming a manually logged insulin dose: a new dose is created as a manual-dose event, an edited one is the
 * stored event with that id; the event gets the units (a decimal comma read as a point), the insulin type and the
 * chosen day and time, is saved, and then the screen is told it is done.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditInsulinManualDoseConfirmationViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private fun event() = DisplayableEvent.InsulinManualDoseDisplayableEvent(
        UserEventRecord(creationDate = 0L, creationDateCertainty = false, eventType = EventType.INSULIN, photoData = null, metadata = null), CalculatedTime(0L, false)
    )

    @Test
    fun aNewOrEditedDoseIsSavedWithItsUnitsTypeAndTimeThenTheScreenIsDone() {
        val created = event()
        val stored = event()
        val saved = mutableListOf<Any?>()
        val events = fake<IEventsDataService> { name, args ->
            when (name) {
                "createDisplayableEvent" -> created.takeIf { args[0] == DisplayableEventType.INSULIN_MANUAL_DOSE }
                "readDisplayableEvent" -> stored.takeIf { args[0] == DisplayableEventType.INSULIN_MANUAL_DOSE && args[1] == "42" }
                "saveDisplayableEvent" -> { saved.add(args[0]); Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val model = AddEditInsulinManualDoseConfirmationViewModel(
            events, ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("doses", Context.MODE_PRIVATE),
            fake<IAppCoEventConfig>(), fake<ILoggerWrapper> { _, _ -> Unit }, Dispatchers.Unconfined, Dispatchers.Unconfined,
            GetUOMUseCase(UserKeyValueRepository(KeyValueDAOWrapper(fake<KeyValueDAO>()))), fake<IDexBulkDataLogger> { _, _ -> Unit }
        )
        val day = LocalDate.of(2026, 3, 14)
        val time = LocalTime.of(7, 30)
        var done = 0

        model.onSaveClicked(InsulinEventData(null, "2,5", InsulinActionType.FAST_ACTING, day, time)) { done++ }
        assertSame(created, saved.single())
        assertEquals(2.5, created.eventData.insulinUnits, 0.0)
        assertEquals(InsulinActionType.FAST_ACTING, created.eventData.actionType)
        assertEquals(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), created.eventData.creationDate)
        assertEquals(true, created.eventData.creationDateCertainty)
        assertEquals(1, done)

        model.onSaveClicked(InsulinEventData("42", "10", InsulinActionType.LONG_ACTING, day, time)) { done++ }
        assertSame(stored, saved.last())
        assertEquals(10.0, stored.eventData.insulinUnits, 0.0)
        assertEquals(InsulinActionType.LONG_ACTING, stored.eventData.actionType)
        assertEquals(2, done)
    }
}
