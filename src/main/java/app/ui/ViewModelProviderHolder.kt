/*
 * A Processor that never caches: get always creates a new instance, and hasInstance always reports
 * false.
 */
package app.ui

class ViewModelProviderHolder<T>(source: ViewModelSource<T>) : Processor<T>(source) {

  override fun hasInstance(spec: ViewModelSpec?): Boolean = false
  override fun releaseAll() = Unit

  override fun release(locator: ServiceLocator?) {
    source.callbacks.onClose?.invoke(null as T)
  }

  override fun get(spec: ViewModelSpec): T = create(spec)
}
