package app.ui

/**
 * A [Function1] that does nothing.
 */
object UnitFunction1 : Function1<Boolean, Unit> {
  override fun invoke(shouldDismissBubble: Boolean): Unit = Unit
}
