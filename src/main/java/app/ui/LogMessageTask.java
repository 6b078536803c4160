/*
 * Runnable that logs a fixed tag, message and throwable through SafeRunner.handler. The three
 * values are final and set in the constructor, so every run logs the same entry.
 */
package app.ui;

public final class LogMessageTask implements Runnable {
   public final String tag;
   public final String message;
   public final Throwable throwable;

   private Object handle(int key, Object... args) {
      switch(key % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 8465:
         String tag = this.tag;
         String message = this.message;
         Throwable throwable = this.throwable;
         SafeRunner.handler.log(tag, message, throwable);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      // No arguments are passed because the logging branch reads only the fields. A key that
      // matches no case makes run do nothing.
      this.handle(94187);
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }

   public LogMessageTask(String tag, String message, Throwable throwable) {
      this.tag = tag;
      this.message = message;
      this.throwable = throwable;
   }
}
