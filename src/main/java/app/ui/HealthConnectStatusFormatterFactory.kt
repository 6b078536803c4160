/*
 * Builds a HealthConnectStatusFormatter from a dependency scope. It fetches a Context, an
 * ITimeProvider and a HealthConnectionStringCollection from the scope without qualifiers or
 * parameters, and it never reads the given parametersHolder.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectStatusFormatter
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

@Keep
internal object HealthConnectStatusFormatterFactory : Function2<Scope, ParametersHolder,
    HealthConnectStatusFormatter> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
      HealthConnectStatusFormatter = HealthConnectStatusFormatter(
      scope.get(Context::class, null, null),
      scope.get(ITimeProvider::class, null, null),
      scope.get(HealthConnectionStringCollection::class, null, null)
  )
}
