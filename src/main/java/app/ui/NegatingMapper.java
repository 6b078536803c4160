/*
 * Collapses a two-ended ArcNode into a single-valued one. When both ends hold equal values, it
 * keeps that shared value. Otherwise it yields the fixed negate flag boxed as a Boolean.
 */
package app.ui;

public class NegatingMapper implements NodeMapper {
   public final Holder2 holder;
   public final boolean negate;

   public NegatingMapper(Holder2 holder, boolean negate) {
      this.holder = holder;
      this.negate = negate;
   }

   private Object dispatch(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ DispatchKey.value())) {
         case 11308:
            ArcNode node = (ArcNode)args[0];
            // equals is called on first.value, so a null there throws NullPointerException, while
            // a null second.value simply compares unequal.
            return node.first.value.equals(node.second.value) ? new ArcNode<>(node.first.value) : new ArcNode<>(Boolean.valueOf(this.negate));
         default:
            return null;
      }
   }

   @Override
   public ArcNode map(ArcNode node) {
      return (ArcNode)this.dispatch(1137940, node);
   }

   @Override
   public Object onInternalDispatch(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
