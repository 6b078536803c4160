/*
 * Draws held content inside the app theme within a restartable Compose group. It runs the theme
 * with the content when flags or a non-skipping composer require it, and otherwise skips to the
 * group's end. It then registers a new instance carrying the normalised flags so a later
 * recomposition can restart it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda33 implements Function2 {
   public final int changed;

   public ThemedContentLambda33(int changed) {
      this.changed = changed;
   }

   private Object dispatchInternal(int seed, Object... args) {
      switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
         int changed = this.changed;
         Composer composer = (Composer)args[0];
         ((Integer)args[1]).intValue();
         // The lowest bit is set before updateChangedFlags normalises the mask.
         int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         Composer group = composer.startRestartGroup(993629278);
         if (flags != 0 || !group.getSkipping()) {
            // touches the holder so that its class is initialised before its lambda is read
            ComposableLambdaHolder4 holder = ComposableLambdaHolder4.INSTANCE;
            // The content comes from the holder's static field, and the remaining arguments pass
            // the composer and fixed masks.
            ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder4.content, group, 3456, 3);
         } else {
            group.skipToGroupEnd();
         }

         ScopeUpdateScope scope = group.endRestartGroup();
         if (scope != null) {
            // A null scope means the group cannot restart, so no replacement lambda is registered.
            scope.updateScope(new ThemedContentLambda33(flags));
         }

         return Unit.INSTANCE;
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return this.dispatchInternal(1169186, composer, changed);
   }

   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
