/*
 * Builds one PenControlManager, keeps its supported-manufacturer list in step with a feature-flag
 * flow, and tracks whether mock mode is on. Each flag emission, enableMock and disableMock clear
 * `initialized` and call initialize. initialize then runs in the background and either calls setup
 * in mock mode or starts setupPenMediatorCoroutine with the manufacturer list. Mock state is held
 * in a Compose MutableState, read from settings or from the manager's state, and saved back on
 * each toggle.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.DebugPlaceholder
import app.ui.PenControlManager
import app.ui.InsulinPenMediator
import app.ui.PenState2
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@DebugPlaceholder
internal class PenMediatorProvider(
    context: Context,
    private val appScope: CoroutineScope,
    private val settingsService: ISettingsService,
    logger: IDeveloperLogger,
    val novoPenMedicationProvider: INovoPenMedicationProvider,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    companion object {
        private const val MODE_MOCK_ENABLED = ""
    }

    val penMediatorInstance: PenControlManager = PenControlManager(context, appScope, logger)
    @get:JvmName("supportedManufacturersList")
    var supportedManufacturers: List<PenManufacturer> = ArrayList()

    private var modeMock = mutableStateOf(false)

    init {
        subscribeFeatureFlagRelayByManufacturer()
    }

    /**
     * Mock mode counts as on if the stored setting parses to true or the manager already reports
     * PenState2.MOCK; a missing key counts as false. The result is also written into modeMock so
     * observers of that state see it.
     */
    suspend fun isModeMockEnabled(): Boolean {
        val flagValue = settingsService.getKeyValue(MODE_MOCK_ENABLED)?.toBoolean()

        val isMockEnabled = (flagValue ?: false) || penMediatorInstance.penState == PenState2.MOCK
        modeMock.value = isMockEnabled
        return isMockEnabled
    }

    private fun saveModeMockEnabled() {
        settingsService.setKeyValue(modeMock.value, MODE_MOCK_ENABLED)
    }

    /**
     * Runs in appScope from init. Each new list resets initialized so that the following
     * initialize call is not skipped.
     */
    private fun subscribeFeatureFlagRelayByManufacturer() {
        appScope.launch {
            gcsFeatureFlagRelay.gcsFlagsSupportedManufacturers.collect {
                initialized = false
                supportedManufacturers = it
                penMediatorInstance.collectSupportedManufacturers(supportedManufacturers)
                initialize()
            }
        }
    }

    /**
     * modeMock is set before saveModeMockEnabled, so the new value is the one persisted.
     */
    fun disableMock() {
        modeMock.value = false
        initialized = false
        penMediatorInstance.disableMock()
        saveModeMockEnabled()
        initialize()
    }

    /**
     * Same order as disableMock: update the state, switch the manager, persist, then rebuild.
     */
    fun enableMock() {
        modeMock.value = true
        initialized = false
        penMediatorInstance.enableMock()
        saveModeMockEnabled()
        initialize()
    }

    fun getInsulinPenMediator(): InsulinPenMediator {
        return penMediatorInstance
    }

    fun getModeMock(): MutableState<Boolean> {
        return modeMock
    }

    /**
     * Swaps the held state object, so later writes go to the new object and not to one returned
     * earlier by getModeMock.
     */
    fun setModeMock(state: MutableState<Boolean>) {
        modeMock = state
    }

    fun getSupportedManufacturers(): List<PenManufacturer> {
        return supportedManufacturers
    }

    var initialized = false
    fun initialize() {
        appScope.launch(dispatcher) {
            // The guard is checked inside the launched coroutine, and initialized becomes true
            // only after the setup branch returns.
            if (initialized) return@launch
            penMediatorInstance.apply {
                collectSupportedManufacturers(supportedManufacturers)
                if (isModeMockEnabled()) {
                    setup()
                } else {
                    // 7 * 60000 gives 420000, passed as the duration argument.
                    val mockDuration = 7 * 60000
                    setupPenMediatorCoroutine(getSupportedManufacturers(), mockDuration) {
                        null
                    }
                }
            }.run { initialized = true }
        }
    }

    /**
     * Both checks read the latest list set by the flag collector and are false while it is still
     * empty.
     */
    fun isLillySupported() = supportedManufacturers.contains(PenManufacturer.Lilly)

    fun isNovoSupported() = supportedManufacturers.contains(PenManufacturer.NOVO)
}
