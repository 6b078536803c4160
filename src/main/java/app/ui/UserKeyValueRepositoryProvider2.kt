/*
 * Provider that resolves a UserKeyValueRepository from the Koin container tied to the given
 * ComponentCallbacks owner. Each invocation performs a fresh lookup and passes holder and block
 * through to it.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

class UserKeyValueRepositoryProvider2(private val owner: ComponentCallbacks, private val holder: ValueHolder, private val block: () -> Any?) : () -> UserKeyValueRepository {
    override fun invoke(): UserKeyValueRepository {
        return KoinResolver2.resolveKoin(owner).get<UserKeyValueRepository>(UserKeyValueRepository::class, holder, block)
    }
}
