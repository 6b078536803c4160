package common

import app.ui.AnalyticsLogger
import app.ui.NextScreenRouter
import app.ui.PairingController
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.appco.dexutils.datarestoration.DataRestorationProvider
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPendingCodeRepository
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.CgmApplicationBase
import com.fendaria.phoenix.G7CoreConfigProvider
import com.fendaria.phoenix.G7CoreProvider
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.MainActivityViewModel
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data.AgeRepository
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import com.fendaria.phoenix.util.DataRestorationUtils
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The start's modules that are made of the CGM core (G7Core) and of the classes that wait for it: the core, made once
 * by [G7CoreProvider] from the configuration [G7CoreConfigProvider] builds, and what the app reads straight from it;
 * the data hub over the core; the sensor-type and in-app alert checks; the notifications' start-up; the splash's
 * router; the photo sync; and the main screen's view model. [FeatureModules.all] takes them in once they compile.
 */
object StartModules {

    /**
     * The CGM core and what the app reads straight from it: its stores (and the pending pairing code it keeps), its
     * event log, its certificates, its ACM provider and the restoration of the user's data from the cloud.
     */
    val coreModule: Module = module {
        single {
            G7CoreProvider(androidApplication() as CgmApplicationBase, get<G7CoreConfigProvider>().appConfig(), get())
        }
        single { get<G7CoreProvider>().getCgmAppCore() }
        single<IClientPersistence> { get<G7Core>().clientPersistence }
        single<IEventLogger> { get<G7Core>().eventLogger }
        single<IPendingCodeRepository> { get<G7Core>().cgmOrchestrator.cgmCore.persistence.pendingCodeRepository }
        single<ICertificateManager> { get<G7Core>().cgmOrchestrator.cgmCore.certificateManager }
        single { get<G7Core>().cgmOrchestrator.acmProvider }
        single { DataRestorationProvider(get<G7Core>().cgmOrchestrator) }
    }

    /**
     * What the start's application, splash and main activity inject over the core: the data hub (also the
     * [CgmCoreLiveDataHub] the screens read) and the pairing commands sent through it, the app-education alert, the
     * sensor-type and in-app alert checks, the notifications' start-up, the splash's router (also the app's
     * [NextActivityLauncher]), the photo sync, the data restoration the main screen starts, the user's age the web login caches and the main
     * screen's view model.
     */
    val startModule: Module = module {
        single {
            G7CgmCoreLiveDataHub(
                get(), get(), get(), get(), get(), get(), androidContext(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        } bind CgmCoreLiveDataHub::class
        single<ICgmCoreEventSender> { PairingController(get(), get()) }
        single { AppEducationAlertStateMachine(get(), get(), get(), get(), get(), get()) }
        single { SensorTypeChecker(get(), get(), get(), get(), get(), get(), get()) }
        single { InAppAlertResourceProvider(androidContext(), get(), get(), get(), get(), get(), get()) }
        single {
            NotificationInit(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get()
            )
        }
        single {
            NextScreenRouter(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        } bind NextActivityLauncher::class
        single { PhotoSync(androidContext()) }
        single<IDexBulkDataLogger> { AnalyticsLogger(get()) }
        single { DataRestorationUtils(get(), get(), get(), get()) }
        single { AgeRepository(get()) }
        viewModel {
            MainActivityViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get()
            )
        }
    }

    fun all(): Array<Module> = arrayOf(coreModule, startModule)
}
