/*
 * Each call fetches the DependencyScopes entry for the captured ComponentCallbacks owner and
 * resolves a KeyValueDAOWrapper there, passing the optional qualifier and parameters through
 * unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class KeyValueDaoProvider2(
  private val `$this_inject`: ComponentCallbacks,
  private val `$qualifier`: Qualifier?,
  private val `$parameters`: (() -> Any?)?
) : () -> Any {
  override operator fun invoke(): Any = DependencyScopes.of(`$this_inject`).resolve(
      KeyValueDAOWrapper::class, `$qualifier`,
      `$parameters`
    )
}
