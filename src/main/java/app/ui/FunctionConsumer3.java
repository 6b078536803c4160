/*
 * Adapts a Kotlin Function1 to Consumer2. accept routes the value through dispatch, whose matching
 * branch invokes the function and drops its return value; any other code returns null without
 * invoking it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer3
  implements Consumer2
{
  public final Function1 function;
  
  public FunctionConsumer3(Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final void accept(Object t)
  {
    dispatch(196356, t);

  }

  @Override
  public Object call(int msg, Object... a) {
    return dispatch(msg, a);
  }

    private Object dispatch(int msg, Object... a) {
        switch (msg % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                Object t = a[0];
                function.invoke(t);
                return null;
        }
        return null;
    }
}
