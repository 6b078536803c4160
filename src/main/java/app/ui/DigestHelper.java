/*
 * Implements the DigestUpdater callback: update routes its three non-null arguments to the private
 * dispatch method, which returns null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DigestHelper implements DigestUpdater<Object> 
{
  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 11524: {
        final byte[] var = (byte[]) args[0];
        final Object object = (Object) args[1];
        final MessageDigest messageDigest = (MessageDigest) args[2];

        return null;
      }
    default:
    }
    return null;
  }

  @Override
  public void update(
      @NonNull
      final byte[] var,
      @NonNull
      final Object object,
      @NonNull
      final MessageDigest messageDigest) {
    // Token 97246 leaves 11524 after division by the 12,246 divisor stated in ConstantTable, which
    // selects the only case.
    dispatch(97246, var, object, messageDigest);
  }

  @Override
  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
