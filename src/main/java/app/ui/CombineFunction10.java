package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunction10 implements Function2<ServiceLocator, ArgumentList, Object> {

  @Override
  public final Object invoke(ServiceLocator locator, ArgumentList arguments) {
    return ViewModelFactory.getPairSensorViewModel(locator, arguments);
  }
}
