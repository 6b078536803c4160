/*
 * A Function1 that casts its argument to StabilityConstants2 and returns
 * SettingsComposeContent.convert of it through the matching dispatch branch. An unmatched code
 * returns null, and a wrong argument type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor2
  implements Function1
{
  @Override
  public final Object invoke(Object p1)
  {
    return dispatch(1058971, p1);

  }

  public Object call(int msg, Object... a) {
    return dispatch(msg, a);
  }

  private Object dispatch(int msg, Object... a) {
      switch (msg % (0xbe4e639f ^ RandomSource.nextInt3())) {
          case 5815:
              StabilityConstants2 itemValue = (StabilityConstants2)a[0];
              return SettingsComposeContent.convert(itemValue);
      }
      return null;
  }
}
