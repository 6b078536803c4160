package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase

import androidx.lifecycle.MutableLiveData
import app.ui.CalibrationStatusStrings
import app.ui.ConnectionStrings
import app.ui.EditorLabels
import app.ui.MedicationStringCollection
import app.ui.NutritionStringCollection
import app.ui.EmptyStateObject2
import app.ui.GlucoseStrings
import app.ui.TextResource
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticationRequired
import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.NominalSensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TransmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionNominalModelHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSignalLossModelHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Whether a blood glucose value entered now may calibrate the sensor: not while the phone's time is off
 * or a calibration is running, and only with a paired sensor reading nominally; each refusal gives its reason.
 */
@RunWith(RobolectricTestRunner::class)
class GetCalibrationStatusUseCaseTest {

    private val timeOff = 101
    private val inProgress = 102
    private val notNominal = 103
    private val strings = ConnectionStrings("", "", GlucoseStrings(""), CalibrationStatusStrings(timeOff, inProgress, notNominal), "", "", "", "", "", "", "", "",
        EditorLabels("", "", ""), NutritionStringCollection("", "", "", ""), MedicationStringCollection("", "", "", "", "", "", ""))

    private val transmitter = TransmitterInfo("TX1", "1234", null, null, null, null, null)
    private val reading = BaseSensorReadingHelper(
        CalculatedTime(1_000L, true), "TX1",
        EgvInfo(ShowEgv.Value(Mgdl(120u)), Mgdl(120u), Mgdl(120u), 0, false, true, 0u, "", false, 0u, null),
        10u, UrgentLowState.Inactive, TrendArrow.Flat
    )
    private val nominal = TxSessionState.InSession(TxInSessionState.Nominal(TxInSessionNominalModelHelper(
        sensorReading = NominalSensorReadingHelper(ShowEgv.Value(Mgdl(120u)), reading), areCalibrationsPermitted = true, transmitterInfo = transmitter
    )))
    private val signalLoss = TxSessionState.SignalLoss(TxSignalLossModelHelper(
        sensorReading = reading, inSessionAlgorithmState = TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal), transmitterInfo = transmitter
    ))

    private fun status(session: TxSessionState?, appTimeOff: Boolean = false, calibration: CalibrationState = CalibrationState.NONE): Any {
        val state = session?.let { CgmSystemState.Operational(OperationalState(TxState.Paired(it), AuthStatus.AuthenticationRequired(AuthenticationRequired()), null)) }
        val system = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICgmSystemService::class.java)) { _, method, _ ->
            if (method.name == "getLocalSystemState") state else throw UnsupportedOperationException(method.name)
        } as ICgmSystemService
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAppCoEventConfig::class.java)) { _, method, _ ->
            when (method.name) {
                "getEventsContentStringCollection" -> strings
                "isAppTimeOff" -> appTimeOff
                "getCalibrationStatus" -> MutableLiveData(calibration)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IAppCoEventConfig
        return GetCalibrationStatusUseCase(system, config)()
    }

    @Test
    fun aValueMayCalibrateOnlyWithANominalSensorAndTheTimeRightAndNoCalibrationRunning() {
        assertEquals(EmptyStateObject2, status(nominal))
        assertEquals(TextResource(timeOff), status(nominal, appTimeOff = true))
        assertEquals(TextResource(inProgress), status(nominal, calibration = CalibrationState.IN_PROGRESS))
        assertEquals(EmptyStateObject2, status(nominal, calibration = CalibrationState.COMPLETED))
        assertEquals(TextResource(notNominal), status(signalLoss))
        assertEquals(TextResource(notNominal), status(null))
    }
}
