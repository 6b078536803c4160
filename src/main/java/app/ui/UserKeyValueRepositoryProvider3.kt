/*
 * On each invoke, resolves Koin from the component callbacks and gets a UserKeyValueRepository
 * using the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

class UserKeyValueRepositoryProvider3(val callbacks: ComponentCallbacks, val qualifier: ValueHolder, val parameters: () -> Any?) : Function0<UserKeyValueRepository> {
    override fun invoke(): UserKeyValueRepository {
        return KoinResolver2.resolveKoin(callbacks).get(UserKeyValueRepository::class, qualifier, parameters)
    }
}
