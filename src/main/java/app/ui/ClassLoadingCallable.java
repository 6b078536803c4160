/*
 * Wraps a class name and a class loader as a Callable whose call() goes through handle(). One
 * branch passes both fields to ReflectionUtils.k and returns its result. Any other branch returns
 * null.
 */
package app.ui;

import java.util.concurrent.Callable;

import org.junit.platform.commons.util.ReflectionUtils;

public final class ClassLoadingCallable implements Callable {

   public final String className;
   public final ClassLoader classLoader;

   /**
    * internalName is stored unchanged as className, with no conversion of its form here.
    */
   public ClassLoadingCallable(String internalName, ClassLoader classLoader) {
      this.className = internalName;
      this.classLoader = classLoader;
   }

   @Override
   public final Object call() throws ClassNotFoundException {
      return handle(809206);
   }

   public Object dispatch(int tag$$, Object... $args) throws ClassNotFoundException {
      return handle(tag$$, $args);
   }

   private Object handle(int tag$$, Object... $args) throws ClassNotFoundException {
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 970:
            return ReflectionUtils.k(this.className, this.classLoader);
         default:
            break;
      }
      return null;
   }
}
