/*
 * Builder that creates DigestStream objects over getSource() using the MessageDigest it holds.
 * That digest starts from DigestStream.newDigest() and can be replaced either directly or by
 * algorithm name. get, setDigest and setAlgorithm send fixed codes to dispatchInternal, and codes
 * with no local case go to the superclass dispatch.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestSource extends BufferedStreamBuilder {
  public MessageDigest digest;

  public MessageDigestSource() {
    try {
      this.digest = DigestStream.newDigest();
    } catch (NoSuchAlgorithmException e) {
      // The checked lookup failure becomes unchecked, so construction either yields a digest or
      // throws.
      throw new IllegalStateException(e);
    }
  }

  private Object dispatchInternal(int i, Object... args) {
    try {
      int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (i_) {
        case 2243: {
            // The current digest is passed in at creation, so a later setDigest or setAlgorithm
            // does not affect streams already built.
            return new DigestStream(getSource(), digest);
        }
        case 25: {
            digest = MessageDigest.getInstance((String) args[0]);
            break;
        }
        case 26: {
            this.digest = (MessageDigest) args[0];
            break;
        }
        default: return super.dispatch(i_, args);
      }
      return null;
    } catch (Throwable t) {
      // Catching Throwable lets the checked NoSuchAlgorithmException from getInstance escape from
      // this undeclared method.
      throw rethrowUnchecked(t);
    }
  }

  @Override
  public Object get() {
    int args = 173687;
    return (Object) dispatchInternal(args);
  }

  public void setDigest(MessageDigest digest) {
    Object[] argsArray = new Object[]{digest};
    dispatchInternal(1200134, argsArray);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  public void setAlgorithm(String name) {
    Object[] argsArray = new Object[]{name};
    dispatchInternal(73501, argsArray);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
