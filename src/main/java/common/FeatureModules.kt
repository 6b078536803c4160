package common

import org.koin.core.module.Module

/**
 * The feature modules of the app, loaded after the core, locale and communication modules.
 */
object FeatureModules {
    fun all(): Array<Module> = arrayOf()
}
