/*
 * Defers a call to holder with the pen setup state captured at construction.
 */
package app.ui

class ArgumentedFunctionLambda(
  private val holder: (PenSetupState) -> Unit,
  private val state: PenSetupState
): () -> Unit {
  public override fun invoke() {
    holder.invoke(state)
  }
}
