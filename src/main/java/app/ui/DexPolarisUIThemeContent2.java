/*
 * A Compose restart lambda for a themed screen. Called with a Composer, it opens a restart group
 * and either skips or renders the theme composable from ThemeKt with a shared content lambda. On
 * exit it registers a fresh copy of itself that carries the updated flags, so the group can be
 * rerun.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisUIThemeContent2 implements Function2 {
   /**
    * The changed-flag mask captured when this instance was created; each restart creates a new
    * instance with the newly computed mask.
    */
   public final int changed;

   public DexPolarisUIThemeContent2(int changed) {
      this.changed = changed;
   }

   private Object dispatchOp(int op, Object... args) {
      // The operation key is reduced by a runtime seed to select the case.
      int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
      int key = op % modulus;
      switch (key) {
         case 5816:
            Object composerArg = args[0];
            Object changedArg = args[1];
            int changedValue = this.changed;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();

            // changedValue + 1 - (changedValue & 1) sets the lowest bit, so 4 becomes 5 and 5
            // stays 5, before updateChangedFlags runs.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedValue + 1 - (changedValue & 1));
            Composer restartComposer = composer.startRestartGroup(1835758941);
            // Skip only when no changed bits remain and the composer allows skipping; otherwise
            // the theme content is emitted.
            if (changedFlags == 0 && restartComposer.getSkipping()) {
               restartComposer.skipToGroupEnd();
            } else {
               ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas16.INSTANCE.getContentLambda(), restartComposer, 3072, 7);
            }

            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
               // When the composer returns a scope, a new instance holding the computed flags
               // becomes the block that reruns this group.
               scope.updateScope(new DexPolarisUIThemeContent2(changedFlags));
            }

            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return this.dispatchOp(997742, p1, p2);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }
}
