/*
 * Resolves a UserKeyValueRepository from the Koin instance obtained for the callbacks on every
 * invocation, passing along the qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

class UserKeyValueRepositoryProvider4(
  private val callbacks: ComponentCallbacks,
  private val qualifier: ValueHolder,
  private val function: () -> Any?,
) : () -> Any? {
  override fun invoke(): Any? {
    return KoinResolver2.resolveKoin(callbacks).get(UserKeyValueRepository::class, qualifier, function)
  }
}
