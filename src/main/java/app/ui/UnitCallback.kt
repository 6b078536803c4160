/*
 * Provides a single stateless zero-argument callback whose invocation has no effect.
 */
package app.ui

@GeneratedMarker
public object UnitCallback : Function0<Unit> {
  // Does nothing
  override fun invoke() = Unit
}
