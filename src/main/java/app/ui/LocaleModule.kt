/*
 * Koin module that registers a single LocaleHelper instance bound to the ILocaleHelper type.
 */
package app.ui

import com.fendaria.common.locale.ILocaleHelper
import org.koin.core.module.Module
import org.koin.dsl.module

object LocaleModule {
    fun module(): Module = module {
        single<ILocaleHelper> {
            LocaleHelper()
        }
    }
}
