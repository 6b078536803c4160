package app.ui;

import kotlin.jvm.functions.Function2;

public final class TwoArgFunction implements Function2 {

  @Override
  public final Object invoke(Object p1, Object p2) {
      return ViewModelFactory38.createViewModel((ServiceLocator)p1, (ArgumentList)p2);
  }
}
