/*
 * Wraps each CardAction in a CardActionEvent and forwards it.
 */
package app.ui

class CardActionLambda(
  val function: Function1<UiEvent, Unit>
) : Function1<CardAction, Unit> {
  override fun invoke(p1: CardAction) {
    function.invoke(CardActionEvent(p1));
  }
}
