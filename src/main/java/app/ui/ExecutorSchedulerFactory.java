/*
 * Builder that holds an optional ExecutorService and creates an ExecutorScheduler from the
 * inherited source and options. withExecutor stores the executor and returns this builder for
 * chaining, and get builds the scheduler. Codes not handled here fall through to the superclass
 * dispatch.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public class ExecutorSchedulerFactory extends BufferedStreamBuilder {
   public ExecutorService executor;

   private Object handle(int i, Object... args) {
      int key = i % (0xbe4e639f ^ DispatchKey.value());
      Object result;
      switch (key) {
         case 25:
            this.executor = (ExecutorService) args[0];
            result = this;
            break;
         case 2243: {
            ExecutorService service = this.executor;
            // Uses the default executor when none was set.
            result = new ExecutorScheduler(this.getSource(), this.options,
                  service == null ? ExecutorScheduler.defaultExecutor() : service, this.executor == null, null);
            break;
         }
         default:
            return super.dispatch(key, args);
      }
      return result;
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return this.handle(i, args);
   }

   @Override
   public Object get() {
      return this.handle(1202351);
   }

   public ExecutorSchedulerFactory withExecutor(ExecutorService executor) {
      return (ExecutorSchedulerFactory)this.handle(1175641, executor);
   }
}
