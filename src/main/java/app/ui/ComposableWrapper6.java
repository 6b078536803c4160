/*
 * A Compose function object that captures a content callback and an int flag word. When called
 * with a Composer and a changed mask, it forwards all four values to InvalidCorScreenKt's content
 * composable through the dispatcher.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper6 implements Function2 {
   public final Function0 content;
   public final int flags;

   public ComposableWrapper6(Function0 content, int flags) {
      this.content = content;
      this.flags = flags;
   }

   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 5816:
            Object composerArg = args[0];
            Object changedArg = args[1];
            // Content and flags come from the constructor and the other two come from the caller.
            // The arguments are cast to Composer and Integer, so arguments of any other type fail
            // with ClassCastException.
            return InvalidCorScreenKt.access$InvalidCorScreenContent(this.content, this.flags, (Composer)composerArg, (Integer)changedArg);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.dispatchOp(740576, p1, p2);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
