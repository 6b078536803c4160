/*
 * Wraps another no-argument action and forwards each invoke straight to it.
 */
package app.ui

class FunctionInvokeLambda(private val action: Function0<Unit>) : Function0<Unit> {
  override fun invoke() {
    action.invoke();
  }
}
