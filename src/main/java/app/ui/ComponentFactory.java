/*
 * Static factory whose four public methods each pass a fixed key to runOp and cast the result to
 * the type they declare. Depending on the case the key reaches, runOp builds a LongCounter,
 * DefaultRecord, BigIntegerCounter or DefaultFactory3 and returns it.
 */
package app.ui;

public class ComponentFactory {
   public static ComponentCounter createPrimary() {
      return (ComponentCounter)runOp(783747);
   }

   public static ComponentCounter createSecondary() {
      return (ComponentCounter)runOp(391877);
   }

   // Creates the instance selected by the operation code
   public static Object runOp(int key, Object... args) {
      Object result;
      // The case is the key's remainder against a divisor mixed from a constant and
      // RandomSource.nextInt3(); a remainder outside 2 to 5 returns null, and casting that null
      // lets the public creators return null as well.
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            result = new LongCounter(null);
            break;
         case 3:
            result = new DefaultRecord();
            break;
         case 4:
            result = new BigIntegerCounter(null);
            break;
         case 5:
            result = new DefaultFactory3();
            break;
         default:
            return null;
      }
      return result;
   }

   public static Counter2 createTertiary() {
      return (Counter2)runOp(453106);
   }

   public static Counter2 createQuaternary() {
      return (Counter2)runOp(526580);
   }
}
