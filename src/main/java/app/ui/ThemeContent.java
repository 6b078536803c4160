/*
 * Compose restartable content that draws the app theme around ComposableLambdaHolder2.content. It
 * opens a restart group and skips its body when the flags are zero and the composer allows
 * skipping. It then registers a fresh copy of itself with the updated flags so that recomposition
 * can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
   /**
    * Change flags carried over from the previous composition and fed into updateChangedFlags.
    */
   public final int flags;

   public ThemeContent(int flags) {
      this.flags = flags;
   }

   private Object invokeInternal(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 5816:
         Object composerArg = (Object)args[0];
         Object changedArg = (Object)args[1];
         int changed = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // OR-ing in 1 sets the lowest bit before updateChangedFlags computes the flags for this
         // pass.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         Composer group = composer.startRestartGroup(-1638557787);
         if (updatedFlags == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
         } else {
            ComposableLambdaHolder2 holder = ComposableLambdaHolder2.HOLDER;
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder2.content, group, 3072, 7);
         }

         ScopeUpdateScope scope = group.endRestartGroup();
         // Only a non-null scope can take the lambda that reruns this content with the new flags.
         if (scope != null) {
            scope.updateScope(new ThemeContent(updatedFlags));
         }

         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(final Object composer, final Object changed) {
      return this.invokeInternal(875282, composer, changed);
   }

   public Object dispatch(int selector, Object... args) {
      return this.invokeInternal(selector, args);
   }
}
