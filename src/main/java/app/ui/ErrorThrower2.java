/*
 * Implements ErrorThrower by passing limit to handle. The matching branch boxes the limit into a
 * CountLimitException and throws it, and any other remainder returns without throwing.
 */
package app.ui;

public class ErrorThrower2 implements ErrorThrower {

  @Override
  public void throwError(int limit) {
    handle(538289, limit);
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11711: {
          final int val = (Integer) args[0];
          throw new CountLimitException(Integer.valueOf(val));
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }
}
