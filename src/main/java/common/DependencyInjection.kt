package common

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

/**
 * Starts the application's Koin container with the given declaration (context and modules).
 */
object DependencyInjection {
    fun start(appDeclaration: KoinAppDeclaration): KoinApplication = startKoin(appDeclaration)
}
