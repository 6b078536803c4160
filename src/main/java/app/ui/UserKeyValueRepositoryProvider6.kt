/*
 * Supplies a UserKeyValueRepository on demand. Each invoke gets the Koin instance that
 * KoinResolver2 returns for the held ComponentCallbacks, then resolves that type with the stored
 * qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

class UserKeyValueRepositoryProvider6(
    private val any: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?,
) : Function0<UserKeyValueRepository> {
    override fun invoke(): UserKeyValueRepository =
        KoinResolver2.resolveKoin(any).resolve(
            clazz = UserKeyValueRepository::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
