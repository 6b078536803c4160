/*
 * Provides one shared source that hands each subscriber to ErrorReporter2.complete. Both
 * subscribeActual and call go through the same dispatcher, and its call path returns null.
 */
package app.ui;

public final class CompleteOnSubscribe extends ObservableSource6<Object> implements TaskCallable<Object> {
   public static final ObservableSource6<Object> INSTANCE;

   private Object dispatchLocal(int n, Object... argv) {
      int index = n % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (index) {
      case 221:
         ErrorReporter2.complete((ValueObserver) argv[0]);
         return null;
      case 970:
         return null;
      default:
         return super.dispatch(index, argv);
      }
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   @Override
   public Object call() {
      return this.dispatchLocal(625516);
   }

   @Override
   public void subscribeActual(ValueObserver<? super Object> valueObserver) {
      this.dispatchLocal(1028885, valueObserver);
   }

   static {
      // The instance is created once in the static initializer, so every user shares INSTANCE.
      CompleteOnSubscribe instance = new CompleteOnSubscribe();
      INSTANCE = instance;
   }
}
