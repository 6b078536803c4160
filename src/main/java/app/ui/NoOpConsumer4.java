/*
 * Accepts objects without acting on them. accept forwards to dispatch, and both the matching case
 * and the fallthrough return null.
 */
package app.ui;

import androidx.annotation.NonNull;

public class NoOpConsumer4 implements DispatchingConsumer<Object> {
  @Override
  public void accept(@NonNull Object o) { dispatch(1002697, o); }

  @Override
  public Object dispatch(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10771:
        Object o = (Object) args[0];
        return null;
    }
    return null;
  }
}
