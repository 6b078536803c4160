package com.fendaria.phoenix.ui.screens.insulinpen.onboarding

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ConnectionsScreenState
import app.ui.InsulinPenBrand
import app.ui.PenProfile
import app.ui.ReadingOptions
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pen setup after pairing: customising the pen shows a NovoPen in the colour its NFC configuration stores
 * (gray when unknown) and the Tempo pen's own picture; confirming prime detection turns it on for the pen and
 * goes on to "setup complete" during setup, or back to the prime detection settings after it; the maximum time gap
 * picker starts at the pen's stored gap (within 1 to 10 minutes) and saves only a changed choice.
 */
@RunWith(RobolectricTestRunner::class)
class G7PensOnboardingViewModelsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun config(brand: InsulinPenBrand) = G7PenOnBoardingConfig().apply { insulinPenBrand = brand }

    /** The pens repository with [selected] as the selected pen. */
    private fun pens(selected: PenProfile?): IG7PensRepository {
        val pen = selected?.let { profile ->
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionsScreenState::class.java)) { _, method, _ ->
                if (method.name == "getPenProfile") profile else throw UnsupportedOperationException(method.name)
            } as ConnectionsScreenState
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IG7PensRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getPenSelected" -> MutableLiveData(pen)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IG7PensRepository
    }

    private fun novoPen(color: String?) = PenProfile("Pen", "1.0", PenManufacturer.NOVO, "SN1", model = PenModel.NovoPen6,
        readingOptions = ReadingOptions(), nfcConfiguration = NFCPenConfiguration(penColor = color))

    @Test
    fun aNovoPenIsShownInItsStoredColourAndATempoPenAsItself() {
        fun customize(brand: InsulinPenBrand, selected: PenProfile?) = G7PensOnBoardingCustomizeYourPenViewModel(
            G7PenOnBoardingResource(context, brand), G7PenNavigationResource(config(brand)), pens(selected), config(brand), BulkDataLoggerImpl2()
        )

        assertEquals(R.drawable.image_on_boarding_pelbera_customize_your_pen_red, customize(InsulinPenBrand.PelbeRa, novoPen("Red")).getG7PenCustomizePenImage())
        assertEquals(R.drawable.image_on_boarding_pelbera_customize_your_pen_turquoise, customize(InsulinPenBrand.PelbeRa, novoPen("Turquoise")).getG7PenCustomizePenImage())
        assertEquals(R.drawable.image_on_boarding_pelbera_customize_your_pen_gray, customize(InsulinPenBrand.PelbeRa, novoPen("Purple")).getG7PenCustomizePenImage())
        assertEquals(R.drawable.image_on_boarding_pelbera_customize_your_pen_gray, customize(InsulinPenBrand.PelbeRa, null).getG7PenCustomizePenImage())
        val novo = customize(InsulinPenBrand.PelbeRa, novoPen("Blue"))
        assertEquals(R.drawable.image_on_boarding_pelbera_customize_your_pen_blue, novo.getG7PenCustomizePenImage())
        assertEquals(View.VISIBLE to View.GONE, novo.isPelbeRaCustomizeButtonVisible() to novo.isLillyNextButtonVisible())

        val tempo = customize(InsulinPenBrand.LillyTempo, null)
        assertEquals(R.drawable.image_on_boarding_customize_your_pen, tempo.getG7PenCustomizePenImage())
        assertEquals(View.GONE to View.VISIBLE, tempo.isPelbeRaCustomizeButtonVisible() to tempo.isLillyNextButtonVisible())
    }

    @Test
    fun confirmingPrimeDetectionTurnsItOnAndGoesToSetupCompleteOrBackToTheSettings() {
        fun confirm(setupComplete: Boolean): Pair<List<String>, Int?> {
            val calls = mutableListOf<String>()
            val pens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IG7PensRepository::class.java)) { _, method, args ->
                when (method.name) {
                    "setPrimeDetection" -> { calls.add("primeDetection=${args[0]}"); Unit }
                    "isSetupComplete" -> MutableLiveData(setupComplete)
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as IG7PensRepository
            val model = G7PensOnboardingPrimeDetectionOptionOnViewModel(G7PenNavigationResource(config(InsulinPenBrand.LillyTempo)), pens, BulkDataLoggerImpl2())
            model.navigationArgument.observeForever { }
            model.goFromPrimeDetectionOptionOnToSetupComplete(NavController(context))
            shadowOf(Looper.getMainLooper()).idle()
            return calls to model.navigationArgument.value?.destinationId
        }

        assertEquals(listOf("primeDetection=true") to ResourceProvider.actionFromPrimeDetectionOptionOnToSetupComplete, confirm(setupComplete = false))
        assertEquals(listOf("primeDetection=true") to ResourceProvider.actionFromResetPrimeDetectionOptionOnToPrimeDetectionSettingsFragment, confirm(setupComplete = true))
    }

    @Test
    fun theTimeGapPickerStartsAtThePensGapClampedAndSavesOnlyAnotherChoice() {
        fun dialog(storedGap: Int, saved: MutableList<Int> = mutableListOf()): G7PensPrimeMaxTimeGapDialogViewModel {
            val pen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionsScreenState::class.java)) { _, method, _ ->
                if (method.name == "getPenProfile") PenProfile("Pen", "1.0", PenManufacturer.Lilly, "SN1", model = PenModel.Tempo, readingOptions = ReadingOptions(interval = storedGap))
                else throw UnsupportedOperationException(method.name)
            } as ConnectionsScreenState
            val pens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IG7PensRepository::class.java)) { _, method, args ->
                when (method.name) {
                    "getPenSelected" -> MutableLiveData(pen)
                    "setPrimeMaximumTimeGapInMinutes" -> { saved.add(args[0] as Int); Unit }
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as IG7PensRepository
            return G7PensPrimeMaxTimeGapDialogViewModel(pens, BulkDataLoggerImpl2(), ResourceProvider(context)).also { shadowOf(Looper.getMainLooper()).idle() }
        }

        fun shownFirst(storedGap: Int) = dialog(storedGap).let { it.displayedValues[it.initialIndex.value!!] }
        assertEquals(listOf("4", "10", "1"), listOf(shownFirst(4), shownFirst(25), shownFirst(0)))

        val saved = mutableListOf<Int>()
        val model = dialog(4, saved)
        assertEquals(false, model.canSave.value)
        model.onValueChange(null, model.initialIndex.value!!, model.initialIndex.value!!)
        assertEquals(false, model.canSave.value)
        model.onValueChange(null, model.initialIndex.value!!, model.displayedValues.indexOf("7"))
        assertEquals(true, model.canSave.value)
        model.saveClicked(NavController(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), saved)
    }
}
