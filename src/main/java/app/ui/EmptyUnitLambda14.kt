/*
 * Singleton no-argument callback that returns Unit and does nothing.
 */
package app.ui

public object EmptyUnitLambda14 : Function0<Unit> {
  public override operator fun invoke(): Unit {
    // Do nothing
  }
}
