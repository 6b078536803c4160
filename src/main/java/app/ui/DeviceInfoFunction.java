package app.ui;

import kotlin.jvm.functions.Function2;

public final class DeviceInfoFunction implements Function2 {

   @Override
   public final Object invoke(Object serviceLocator, Object arguments) {
      return ViewModelFactory38.create((ServiceLocator) serviceLocator, (ArgumentList) arguments);
   }

   // Routes an encoded selector to the matching member.
   public Object dispatch(int selector, Object... args) {
      switch (selector % (0xbe4e639f ^ SeedProviderE.getSeed())) {
         case 5816:
            return invoke(args[0], args[1]);
         default:
            return null;
      }
   }
}
