package app.ui

import android.app.Service
import org.koin.core.annotation.KoinInternalApi

@KoinInternalApi
public fun Service.getServiceLocator(): ServiceLocator? {
    return DependencyInjection.getKoin(this).getOrNull(
        key = KoinKeyFactory.describeObject(
            scope = this,
        )
    )
}

/**
 * Resolves service locator from the scope of the provided service.
 *
 * @return non-nullable service locator.
 */
public fun Service.resolveServiceLocator(qualifier: Any? = null): ServiceLocator {
    return DependencyInjection.getKoin(this).get(
        key = KoinKeyFactory.describeObject(
            scope = this,
        ),
        clazz = KoinHelper.kClassOf(this),
        qualifier = qualifier
    )
}
