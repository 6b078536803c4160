/*
 * Builds a Koin module that binds ICoreConfigProductProvider to one lazily created, shared
 * CoreConfigProductProvider.
 */
package app.ui

import com.fendaria.phoenix.ICoreConfigProductProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object CoreConfigModuleKt {
    fun module(): Module = module {
        single<ICoreConfigProductProvider> { CoreConfigProductProvider() }
    }
}
