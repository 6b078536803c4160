/*
 * Holds one shared ReflectionKeys built with a null argument and hands it out through getEmpty,
 * which sends a fixed code into holderDispatch; codes that match no case give null.
 */
package app.ui;

public class EmptyHolder14 {
   public static final ReflectionKeys EMPTY = new ReflectionKeys(null);

   public static Object holderDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3:
         return EMPTY;
      default:
         return null;
      }
   }

   public static ReflectionKeys getEmpty() {
      return (ReflectionKeys)holderDispatch(367383);
   }
}
