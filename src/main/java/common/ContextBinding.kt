package common

import android.content.Context
import app.ui.ContextModuleInitializer
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Hands the Android context to a starting Koin application, so that definitions can resolve it: the context's
 * module is the one [ContextModuleInitializer] declares (an Application is also bound as Context).
 */
object ContextBinding {
    fun attach(koinApplication: KoinApplication, context: Context): KoinApplication =
        koinApplication.modules(module(moduleDeclaration = ContextModuleInitializer(context)))
}
