/*
 * Resolves an IScreenMapper from Koin on demand, as a deferred provider.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper

class ScreenMapperProvider (
  private val other: ComponentCallbacks,
  private val qualifier: ValueHolder,
  private val parameters: () -> Any
) : () -> Any? {
  /**
   * Resolution runs on each call, and the parameters lambda is passed to Koin without being
   * invoked here.
   */
  override fun invoke(): Any? {
    val scope = other.resolveKoin()
    return scope.get(
            clazz = IScreenMapper::class,
            qualifier = qualifier,
  parameters = parameters
  )
        }
}
