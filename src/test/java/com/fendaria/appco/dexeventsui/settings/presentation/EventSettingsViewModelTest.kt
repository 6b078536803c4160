package com.fendaria.appco.dexeventsui.settings.presentation

import app.ui.CalibrationStatusStrings
import app.ui.ConnectionStrings
import app.ui.EditorLabels
import app.ui.MedicationStringCollection
import app.ui.NutritionStringCollection
import app.ui.GlucoseStrings
import app.ui.SnoozeInterval
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The event settings: turning photo saving off also turns smart food logging off; a post-meal target entered in
 * mmol/L is kept as entered and stored in mg/dL as well; switching the post-meal target off clears it.
 */
@RunWith(RobolectricTestRunner::class)
class EventSettingsViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> throw UnsupportedOperationException(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun photoOffTurnsSmartFoodOffAnMmolTargetIsStoredInMgdlAndSwitchingTheTargetOffClearsIt() {
        val written = mutableListOf<Any?>()
        val settings = fake<ISettingsService> { name, args ->
            when (name) {
                "getSyncableKeyValue" -> if (args[1] == Int::class.javaObjectType) 2 else null    // stored post-meal hours: 2
                "setSyncableKeyValue" -> { written.add(args[0]); Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val strings = ConnectionStrings("", "", GlucoseStrings(""), CalibrationStatusStrings(0, 0, 0), "", "", "", "", "", "", "", "",
        EditorLabels("", "", ""), NutritionStringCollection("", "", "", ""), MedicationStringCollection("", "", "", "", "", "", ""))
        val config = fake<IAppCoEventConfig> { name, _ -> if (name == "getEventsContentStringCollection") strings else throw UnsupportedOperationException(name) }
        val uom = GetUOMUseCase(UserKeyValueRepository(KeyValueDAOWrapper(fake<KeyValueDAO> { name, _ -> if (name == "getValue") null else throw UnsupportedOperationException(name) })))
        val model = EventSettingsViewModel(EventSettingsRepository(settings), config, uom, fake<IDexBulkDataLogger> { _, _ -> Unit },
            Dispatchers.Unconfined, Dispatchers.Unconfined)
        for (wait in 1..50) {                               // the stored settings load on the stores' threads
            if (model.uiState.value.postMealHours == SnoozeInterval.TWO_HOURS) break
            Thread.sleep(100)
        }
        assertEquals(SnoozeInterval.TWO_HOURS, model.uiState.value.postMealHours)

        model.updateSavePhotoToFendaria(false)
        assertEquals(listOf<Any?>(false, false), written)

        written.clear()
        model._uiState.value = model.uiState.value.copy(unitOfMeasurement = true)    // the user's unit is mmol/L
        model.onUpdatePostMealTarget("7,8")
        assertEquals("7,8", model.uiState.value.postMealTarget)
        assertEquals(listOf<Any?>("7,8", Mmol(7.8).toMgdl().valueInMgdl.toString()), written)

        written.clear()
        model.onUpdatePostMealSwitch(false)
        assertEquals(false, model.uiState.value.postMealTargetEnabled)
        assertEquals("", model.uiState.value.postMealTarget)
        assertEquals(listOf<Any?>(false, "", ""), written)
    }
}
