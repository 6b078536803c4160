/*
 * A factory that builds ConnectionPriorityRequest objects from a GATT callback, a BluetoothGatt, a
 * Timeout2 and an integer priority. get() pulls each value from its provider at call time, so
 * every call queries the providers again. The static helpers build either a factory or a request
 * straight from values passed in. All work routes through selector-keyed dispatchers, and a
 * selector with no matching case returns null.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public final class GattConnectionFactory2 implements TypedSource {
   /**
    * These four providers are read only inside get(); the constructor just stores them.
    */
   public final Provider3<GattCallback> gattCallbackProvider;
   public final Provider3<BluetoothGatt> gattProvider;
   public final Provider3<Timeout2> timeoutProvider;
   public final Provider3<Integer> priorityProvider;

   public GattConnectionFactory2(Provider3<GattCallback> gattCallbackProvider, Provider3<BluetoothGatt> gattProvider, Provider3<Timeout2> timeoutProvider, Provider3<Integer> priorityProvider) {
      this.gattCallbackProvider = gattCallbackProvider;
      this.gattProvider = gattProvider;
      this.timeoutProvider = timeoutProvider;
      this.priorityProvider = priorityProvider;
   }

   /**
    * Arguments are packed into args in this order. firstTimeout lands third and secondTimeout
    * fifth in the request.
    */
   public static ConnectionPriorityRequest createConnection(GattCallback gattCallback, BluetoothGatt gatt, Timeout2 firstTimeout, int priority, Timeout2 secondTimeout) {
      return (ConnectionPriorityRequest)dispatchStatic(1053159, gattCallback, gatt, firstTimeout, priority, secondTimeout);
   }

   public static GattConnectionFactory2 create(Provider3<GattCallback> gattCallbackProvider, Provider3<BluetoothGatt> gattProvider, Provider3<Timeout2> timeoutProvider, Provider3<Integer> priorityProvider) {
      return (GattConnectionFactory2)dispatchStatic(673532, gattCallbackProvider, gattProvider, timeoutProvider, priorityProvider);
   }

   private Object dispatchCore(int selector, Object... args) {
      // The case is picked by the remainder of selector modulo a value mixed from
      // RandomSource.nextInt3().
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // Providers are read in argument order on each call. The timeout provider is queried twice,
      // so whether both timeouts are the same object depends on that provider, and a null priority
      // fails when unboxed.
      case 2243:
         // The timeout provider supplies both timeout arguments
         return new ConnectionPriorityRequest(
            (GattCallback)this.gattCallbackProvider.get(),
            (BluetoothGatt)this.gattProvider.get(),
            (Timeout2)this.timeoutProvider.get(),
            ((Integer)this.priorityProvider.get()).intValue(),
            (Timeout2)this.timeoutProvider.get()
         );
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      // Arguments are unpacked by position with casts. Wrong types throw ClassCastException, too
      // few entries throw ArrayIndexOutOfBoundsException, and a null priority throws
      // NullPointerException on unboxing.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
         Provider3 gattCallbackProvider = (Provider3)args[0];
         Provider3 gattProvider = (Provider3)args[1];
         Provider3 timeoutProvider = (Provider3)args[2];
         Provider3 priorityProvider = (Provider3)args[3];
         return new GattConnectionFactory2(gattCallbackProvider, gattProvider, timeoutProvider, priorityProvider);
      case 3:
         GattCallback gattCallback = (GattCallback)args[0];
         BluetoothGatt gatt = (BluetoothGatt)args[1];
         Timeout2 firstTimeout = (Timeout2)args[2];
         int priority = ((Integer)args[3]).intValue();
         Timeout2 secondTimeout = (Timeout2)args[4];
         return new ConnectionPriorityRequest(gattCallback, gatt, firstTimeout, priority, secondTimeout);
      default:
         return null;
      }
   }

   @Override
   public Object get() {
      return this.dispatchCore(1055399);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchCore(selector, args);
   }
}
