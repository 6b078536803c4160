/*
 * No-op action, shared through a static INSTANCE so callers reuse one object.
 */
package app.ui

class UnitLambda31 : Function0<Unit> {
  override operator fun invoke() {
    return Unit
  }

  companion object {
    @JvmField
    val INSTANCE = UnitLambda31()
  }
}
