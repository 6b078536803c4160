package com.fendaria.appco.dexeventsui.tooltip

import app.ui.EventItem
import app.ui.ItemListState
import app.ui.LegalAgreementItem
import app.ui.SensorRecord
import app.ui.Stateless
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tooltip of the events history list: until the new-logging tooltip is acknowledged it points at the first
 * logged event, at its row on the list (each day's header counts, a day without events has one more row); a primed pen
 * dose gets the pen tooltip once the new-user tooltip is acknowledged and the pen one is not; otherwise none.
 */
@RunWith(RobolectricTestRunner::class)
class ToolTipManagerTest {

    private val time = CalculatedTime(0L, true)
    private val note = DisplayableEvent.NoteDisplayableEvent(
        UserEventRecord(creationDate = 0L, creationDateCertainty = true, eventType = EventType.NOTE, photoData = null, metadata = null), time
    )
    private val prime = DisplayableEvent.InsulinPenDoseDisplayableEvent(
        PenDose(doseId = "d1", communicationTime = time, deviceId = "pen-1", deviceManufacturer = PenManufacturer.Lilly, deviceModel = "Tempo",
            doseCalculation = DoseCalculation.entries.first(), doseTime = time, doseTimeConfidence = DoseTimeConfidence.entries.first(),
            doseUnit = DoseUnit.entries.first(), injectionSite = null, isPrime = true, isUserEntered = false,
            medicationType = MedicationType.entries.first(), recordStatus = RecordStatus.entries.first(), recordTime = time,
            recordId = "dose-1", recordLastUpdateTime = time, temperatureUnit = null,
            actionType = InsulinActionType.FAST_ACTING, isUserModifiedDose = false, manufacturerInfo = null, doseSequenceNr = 1),
        time
    )

    private fun day(vararg events: DisplayableEvent) = ItemListState("day", persistentListOf(*events.map { EventItem(it, "") }.toTypedArray()), false)

    /** The tooltip shown, with the new-user, pen and new-logging tooltips acknowledged as given (read in that order). */
    private fun tooltip(newUser: Boolean, pen: Boolean, logging: Boolean, vararg days: ItemListState): Any {
        val answers = ArrayDeque(listOf(newUser, pen, logging).map { it.toString() })
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISettingsService::class.java)) { _, method, _ ->
            if (method.name == "getKeyValue") answers.removeFirst() else throw UnsupportedOperationException(method.name)
        } as ISettingsService
        return runBlocking { ToolTipManager(settings).getToolTipType(days.toList()) }
    }

    @Test
    fun theLoggingTooltipPointsAtTheFirstLoggedEventsRowAndThePenTooltipAtAPrimeDose() {
        // rows: empty day (header, "no events"), next day (header, prime dose, note)
        assertEquals(LegalAgreementItem(note.eventData.resolveIdentifier(), 4), tooltip(false, false, false, day(), day(prime, note)))
        assertEquals(SensorRecord(prime.eventData.resolveIdentifier(), "pen-1", 3), tooltip(true, false, false, day(), day(prime, note)))
        assertEquals(LegalAgreementItem(note.eventData.resolveIdentifier(), 4), tooltip(true, true, false, day(), day(prime, note)))
        assertEquals(Stateless, tooltip(true, true, true, day(), day(prime, note)))
        assertEquals(Stateless, tooltip(false, false, true, day(prime)))
    }
}
