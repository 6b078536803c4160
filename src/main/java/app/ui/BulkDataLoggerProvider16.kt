/*
 * Supplies an IBulkDataLogger on demand: each invoke looks it up through the resolver for the held
 * component, with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

public class BulkDataLoggerProvider16(
  private val __KoinComponent: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<IBulkDataLogger> {
  public override fun invoke(): IBulkDataLogger =
      ScopeResolver.resolveKoin(__KoinComponent).get<IBulkDataLogger>(IBulkDataLogger::class,
      qualifier, parameters)
}
