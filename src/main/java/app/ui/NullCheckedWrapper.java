/*
 * Wraps an ArcNode as a NodeWrapper. Its wrap call reaches a dispatch case that throws
 * AppIllegalStateException with the NULL_NOT_ALLOWED message for whatever node it receives.
 */
package app.ui;

public class NullCheckedWrapper implements NodeWrapper 
{
  public final ArcNode object;

  public NullCheckedWrapper(ArcNode object) {
    this.object = object;
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 11308: {
        final ArcNode node = (ArcNode) args[0];

        throw new AppIllegalStateException(ArrayErrorMessages.NULL_NOT_ALLOWED);
      }
    default:
    }
    return null;
  }

  @Override
  public ArcNode wrap(ArcNode node) {
    // The cast never completes, because the selected case always throws.
    return (ArcNode)dispatch(990988, node);
  }

  @Override
  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
