/*
 * A Callable that captures a class, a method name and parameter types. On call it passes them
 * through the dispatcher to ReflectionUtils.p and returns that result. The declared
 * NoSuchMethodException passes straight out of call.
 */
package app.ui;

import java.util.concurrent.Callable;

import org.junit.platform.commons.util.ReflectionUtils;

public final class MethodLookupCallable implements Callable {
   public final Class declaringClass;
   public final String methodName;
   public final Class[] parameterTypes;

   public MethodLookupCallable(Class declaringClass, String methodName, Class[] parameterTypes) {
      this.declaringClass = declaringClass;
      this.methodName = methodName;
      this.parameterTypes = parameterTypes;
   }

   private Object dispatchOp(int op, Object... args) throws NoSuchMethodException {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 970:
            return ReflectionUtils.p(this.declaringClass, this.methodName, this.parameterTypes);
         default:
            return null;
      }
   }

   @Override
   public final Object call() throws NoSuchMethodException {
      // call has no arguments, so args is empty; only the op code selects the lookup case.
      return this.dispatchOp(613270);
   }

   public Object dispatch(int op, Object... args) throws NoSuchMethodException {
      return this.dispatchOp(op, args);
   }
}
