/*
 * Composable lambda that draws ThemedContent inside a restart group and then re-registers itself
 * so the group can be recomposed. handle chooses its branch from the key's remainder against a
 * value from RandomSource.nextInt3(), and returns null when no case matches.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
   public final int changedFlags;

   private Object handle(int key, Object... args) {
      switch(key % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816:
         Object first = args[0];
         Object second = args[1];
         int flags = this.changedFlags;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // flags with the lowest bit set
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags + 1 - (flags & 1));
         Composer restartComposer = composer.startRestartGroup(-139769183);
         // The content is skipped only when no changed flags remain and the composer reports that
         // it may skip.
         if (updatedFlags == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
         } else {
            UiHelpersKt.ThemedContent(new ThemedContentFunction(), restartComposer, 6);
         }

         ScopeUpdateScope scope = restartComposer.endRestartGroup();
         // A non-null scope means the group can run again. It is given a fresh lambda that carries
         // updatedFlags.
         if (scope != null) {
            scope.updateScope(new ComposeScreenLambda2(updatedFlags));
         }

         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return this.handle(850790, first, second);
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }

   public ComposeScreenLambda2(int changedFlags) {
      this.changedFlags = changedFlags;
   }
}
