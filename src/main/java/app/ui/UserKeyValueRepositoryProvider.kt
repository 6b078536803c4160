package app.ui

import android.content.ComponentCallbacks

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

/**
 * Resolves a [UserKeyValueRepository] from the dependency container reachable through the given
 * component callbacks, using the given qualifier and parameters.
 */
class UserKeyValueRepositoryProvider(
    val callbacks: ComponentCallbacks,
    val valueHolder: ValueHolder,
    val parameters: () -> Any?
) : () -> UserKeyValueRepository? {
    override operator fun invoke(): UserKeyValueRepository? {
        return DependencyContainers
            .containerOf(callbacks)
            .resolve(UserKeyValueRepository::class, valueHolder, parameters)
    }
}
