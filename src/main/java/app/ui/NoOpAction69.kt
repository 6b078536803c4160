/*
 * Singleton no-argument function whose invocation does nothing, usable wherever a callback is
 * required.
 */
package app.ui

public object NoOpAction69 : Function0<Unit> {
  override operator fun invoke() {
    // noop
  }
}
