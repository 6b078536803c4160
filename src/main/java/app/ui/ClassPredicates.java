/*
 * Static, public API wrappers that answer questions about a class's modifiers (abstract, final,
 * not final, not static, not private) by delegating each check unchanged to JUnit's
 * ReflectionUtils.
 */
package app.ui;

import org.apiguardian.api.API;
import org.junit.platform.commons.util.ReflectionUtils;

@API(
   since = "1.4",
   status = API.Status.MAINTAINED
)
public final class ClassPredicates {
   public static boolean isAbstractType(Class<?> target) {
      return ReflectionUtils.isAbstract(target);
   }

   @API(
      since = "1.5",
      status = API.Status.MAINTAINED
   )
   public static boolean isFinal(Class<?> target) {
      return ReflectionUtils.isFinal(target);
   }

   /**
    * Every predicate returns the ReflectionUtils result as is, with no checks of its own.
    */
   public static boolean isNotStatic(Class<?> target) {
      return ReflectionUtils.isNotStatic(target);
   }

   @API(
      since = "1.5",
      status = API.Status.MAINTAINED
   )
   public static boolean isNotFinal(Class<?> target) {
      return ReflectionUtils.isNotFinal(target);
   }

   public static boolean isNotPrivate(Class<?> target) {
      return ReflectionUtils.isNotPrivate(target);
   }
}
