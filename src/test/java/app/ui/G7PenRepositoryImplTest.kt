package app.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The insulin pens repository as Koin builds it over the pen mediator: registered pens are listed only
 * while a pen brand is enabled, split by maker; a new pen's suggested name counts its brand's pens; a rename is
 * remembered; removing the selected pen tells its name, and the reset clears the selection.
 */
@RunWith(RobolectricTestRunner::class)
class G7PenRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun stop() = scope.cancel()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** A pen as the pen manager reports it. */
    private class Pen(name: String, maker: PenManufacturer, private val state: PenState) : ConnectionsScreenState {
        private val profile = PenProfile(name, "1.0", maker, "SN-$name", model = if (maker == PenManufacturer.NOVO) PenModel.NovoPen6 else PenModel.Tempo, readingOptions = ReadingOptions())
        override fun getPenProfile() = profile
        override fun getPenState() = state
        override fun getPenStateFlow() = throw UnsupportedOperationException()
        override fun getInventoryConnection() = throw UnsupportedOperationException()
        override fun setPenProfile(penProfile: PenProfile) = throw UnsupportedOperationException()
        override fun setPenState(penState: PenState) = throw UnsupportedOperationException()
        override fun setPenStates(penStates: Set<PenState>) = throw UnsupportedOperationException()
        override suspend fun refresh() = throw UnsupportedOperationException()
    }

    private fun pen(name: String, maker: PenManufacturer, state: PenState = PenState.SetupComplete): PenSession2 = Pen(name, maker, state)

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { observeForever { } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pensAreListedByMakerOnlyWhileABrandIsEnabledAndRenamedAndRemoved() {
        val flags = GCSFeatureFlagRelay()
        val mediators = PenMediatorProvider(context, scope, fake<ISettingsService> { null }, DeveloperLogger,
            fake<INovoPenMedicationProvider> { throw UnsupportedOperationException(it) }, flags, Dispatchers.Unconfined)
        val repository = G7PenRepositoryImpl(mediators, flags, G7PenOnBoardingResource(context, InsulinPenBrand.LillyTempo),
            fake<IBulkDataManagerProvider> { throw UnsupportedOperationException(it) }, fake<IAppEnvironmentConfig> { throw UnsupportedOperationException(it) },
            fake<ISettingsService> { null }, scope)
        val lilly = repository.getLillyTempoPenDevices().watched()
        val novo = repository.getNovoPenDevices().watched()
        val registered = repository.isPenDeviceRegistered().watched()
        val anyConnected = repository.isAnyPenConnected().watched()
        idle()

        // the pen manager reports two Lilly pens and a NovoPen whose setup is incomplete; no brand is enabled yet
        val kitchen = pen("Kitchen", PenManufacturer.Lilly)
        val office = pen("Office", PenManufacturer.Lilly)
        val novoPen = pen("Blue", PenManufacturer.NOVO, PenState.SetupIncomplete)
        @Suppress("UNCHECKED_CAST")
        (mediators.getInsulinPenMediator().registeredPensFlow() as MutableStateFlow<List<PenSession2>>).value = listOf(kitchen, novoPen, office)
        idle()
        assertEquals(emptyList<PenSession2>(), lilly.value)
        assertEquals(false, registered.value)

        repository.isLillyTempoEnabled().value = true
        idle()
        assertEquals(listOf(kitchen, office), lilly.value)
        assertEquals(listOf(novoPen), novo.value)
        assertEquals(true, registered.value)
        assertEquals(true, anyConnected.value)
        assertEquals(context.getString(R.string.g7pens_suggested_pen_name, 3), repository.getG7PenSuggestedName(InsulinPenBrand.LillyTempo))
        assertEquals(context.getString(R.string.g7pens_suggested_pen_name, 2), repository.getG7PenSuggestedName(InsulinPenBrand.PelbeRa))

        // only the incomplete NovoPen left: a pen is registered, none is in use
        (mediators.getInsulinPenMediator().registeredPensFlow() as MutableStateFlow<List<PenSession2>>).value = listOf(novoPen)
        idle()
        assertEquals(true, registered.value)
        assertEquals(false, anyConnected.value)

        repository.saveG7PenSelected(kitchen)
        assertEquals("Kitchen", repository.getLastG7PenNameConnected().value)
        runBlocking { repository.renameG7PenDeviceName("Bedside") }
        idle()
        assertEquals("Bedside", repository.getLastG7PenNameConnected().value)
        assertEquals(true, repository.isNameChanged().value)

        val removed = repository.getRemoveSelectedPenName().watched()
        runBlocking { repository.forgetPen(kitchen) }
        idle()
        assertEquals("Kitchen", removed.value)
        repository.resetPenRemoved()
        assertEquals("", removed.value)
        assertEquals(null, repository.getPenSelected().value)
    }
}
