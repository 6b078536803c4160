/*
 * Answers lifecycle callbacks for ArcNode objects through one seed-selected dispatcher. One case
 * does nothing with the node, one marks whether it was visited, and one classifies every node as
 * PLUS_SUB_MINUS.
 */
package app.ui;

public class StateMachineListener implements LifecycleBinder {
   public final AbstractRegion region;

   private Object dispatchInternal(int seed, Object... args) {
      TokenType result = null;
      switch(seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11061: {
         ArcNode node = (ArcNode)args[0];
         break;
      }
      case 11403: {
         ArcNode node = (ArcNode)args[0];
         // A node with no previous node, or that is its previous node's start, is marked visited;
         // any other node is marked not visited.
         if (node.previous != null && node != node.previous.start) {
            node.visited = Boolean.FALSE;
         } else {
            node.visited = Boolean.TRUE;
         }
         break;
      }
      case 12240: {
         ArcNode node = (ArcNode)args[0];
         // The classification ignores the node and returns the same token for all of them.
         result = TokenType.PLUS_SUB_MINUS;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public void enter(ArcNode node) {
      this.dispatchInternal(549885, node);
   }

   @Override
   public void exit(ArcNode node) {
      this.dispatchInternal(782901, node);
   }

   @Override
   public TokenType classify(ArcNode node) {
      return (TokenType)this.dispatchInternal(416358, node);
   }

   public StateMachineListener(AbstractRegion region) {
      this.region = region;
   }

   @Override
   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
