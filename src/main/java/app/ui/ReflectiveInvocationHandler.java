/*
 * Base invocation handler for dynamic proxies. Calls to Object methods run on the handler itself,
 * and interface default methods run through DefaultMethodInvoker. Every other method is looked up
 * in the AdapterRegistry and invoked with the call's arguments. Subclasses supply dispatch.
 */
package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public abstract class ReflectiveInvocationHandler implements InvocationHandler {
   public final AdapterRegistry registry;
   public final Class type;
   public final DefaultMethodInvoker methodInvoker;
   public final Object[] EMPTY_ARGS;

   public ReflectiveInvocationHandler(AdapterRegistry registry, Class type) {
      this.registry = registry;
      this.type = type;
      this.methodInvoker = DefaultMethodInvoker.create();
      this.EMPTY_ARGS = new Object[0];
   }

   @Override
   @Nullable
   public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      Object result;
      if(method.getDeclaringClass() == Object.class) {
         // Object methods such as equals, hashCode and toString are invoked on this handler, not
         // on the proxy, so they do not call back into invoke.
         result = method.invoke(this, args);
      } else {
         if(args == null) {
            // A call with no arguments arrives with null args, so the shared empty array is used
            // instead before the default-method invoker or the resolver sees it.
            args = this.EMPTY_ARGS;
         }

         if(this.methodInvoker.isDefaultMethod(method)) {
            result = this.methodInvoker.invokeDefaultMethod(method, this.type, proxy, args);
         } else {
            // The method is resolved through the registry on every call, and the resolver receives
            // only the arguments, not the proxy.
            AttributeResolver resolver = this.registry.lookup(method);
            result = resolver.invoke(args);
         }
      }

      return result;
   }

   public abstract Object dispatch(int selector, Object... args);
}
