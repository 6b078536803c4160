/*
 * Wraps a reactive source together with a task. Each subscription subscribes the wrapped source
 * with a SafeRunnableObserver built from this wrapper and the incoming observer. Codes not handled
 * here fall through to the superclass dispatch.
 */
package app.ui;

public final class SubscribeOnWrapper<T> extends ActionConfig<T> {
   public final ReactiveSource<T> source;
   public final Task2 task;

   public SubscribeOnWrapper(ReactiveSource<T> source, Task2 task) {
      this.source = source;
      this.task = task;
   }

   private Object handle(int i, Object... args) {
      int key = i % (0xbe4e639f ^ DispatchKey.value());
      switch (key) {
         case 57: {
            ResultObserver10 observer = (ResultObserver10) args[0];
            // The source is subscribed again on every call, so each observer gets its own
            // SafeRunnableObserver.
            this.source.subscribe(new SafeRunnableObserver(this, observer));
            return null;
         }
         default:
            return super.dispatch(key, args);
      }
   }

   @Override
   public void subscribeActual(ResultObserver10<? super T> observer) {
      this.handle(404175, observer);
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }
}
