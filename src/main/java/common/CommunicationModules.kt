package common

import app.ui.NavDestinationChecker
import com.fendaria.dexcomone.ui.navigation.NavigationWrapper
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.PhoneConflictCheckerImpl
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.updates.AppVersionUpdateChecker
import com.fendaria.phoenix.ui.updates.SoftwareUpdateChecker
import com.fendaria.phoenix.ui.utils.INavigationUtil
import com.fendaria.phoenix.util.CountryValidator
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.ICountryValidator
import com.fendaria.phoenix.util.RDCGSUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The modules through which the screens reach each other and the app's shared state: the application's
 * coroutine scope and navigation between destinations, the resources, intents and feature flags the screens read,
 * the app's shared preferences and its recorded version, the configuration (GCS), the country and onboarding-flow
 * checks, and the phone settings that conflict with alerts.
 */
object CommunicationModules {

    fun module(): Module = module {
        single<CoroutineScope> { androidApplication() as CoroutineScope }
        single<NavigationWrapperInterface> { NavigationWrapper() }
        single<INavigationUtil> { NavDestinationChecker() }
    }

    val primaryModule: Module = module {
        single { GCSFeatureFlagRelay() }
        single { ResourceProvider(androidContext()) }
        single { GCSHelper() }
        single<ICountryValidator> { CountryValidator(androidContext()) }
        single<AbbreviatedOnboardingChecker> { AbbreviatedOnboardingRepository(androidContext(), get()) }
    }

    val secondaryModule: Module = module {
        single { G7SharedPrefs(androidContext()) }
        single { RDCGSUtils(androidContext()) }
        single<SoftwareUpdateChecker> { AppVersionUpdateChecker(androidContext()) }
        single<PhoneConflictChecker> { PhoneConflictCheckerImpl(androidContext(), get()) }
    }
}
