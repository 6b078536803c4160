/*
 * A Runnable that writes a stored boolean into the connected flag of the
 * NetworkConnectivityMonitor held by a MonitorHolder. The monitor's listener hears about it only
 * when the flag actually changes. Both the target and the value are fixed at construction.
 */
package app.ui;

public class FlagSetter implements Runnable {
   public final MonitorHolder target;
   public final boolean enabled;

   public FlagSetter(MonitorHolder target, boolean enabled) {
      this.target = target;
      this.enabled = enabled;
   }

   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465:
         MonitorHolder holder = this.target;
         boolean newState = this.enabled;
         Objects2.init();
         NetworkConnectivityMonitor monitor = holder.monitor;
         boolean previous = monitor.connected;
         monitor.connected = newState;
         // The old value is read before the write, so setting the same state twice notifies only
         // once.
         if(previous != newState) {
            monitor.listener.notifyChanged(newState);
         }

         return null;
      default:
         return null;
      }
   }

   @Override
   public void run() {
      this.dispatch(1024883);
   }

   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
