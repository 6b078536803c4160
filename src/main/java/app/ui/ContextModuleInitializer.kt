package app.ui

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

// Registers the given context as a singleton; an Application is also bound as Context.
class ContextModuleInitializer(private val context: Context) :
    (Module) -> Unit {
    override fun invoke(diModule: Module) {
        if (context is Application) {
            diModule.single { context } bind Context::class
        } else {
            diModule.single { context }
        }
    }
}
