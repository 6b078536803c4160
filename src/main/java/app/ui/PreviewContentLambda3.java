/*
 * Draws the photos preview screen with a fresh model and fresh actions inside a restartable
 * Compose group. Each run registers a new instance with the finished group so recomposition can
 * call it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda3 implements Function2 {
   public final int changed;

   public PreviewContentLambda3(int changed) {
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
         Composer group = composer.startRestartGroup(295109152);
         // The content runs when any flag is set or the composer is not skipping; otherwise the
         // group's previous output is kept.
         if (flags != 0 || !group.getSkipping()) {
            PhotosScreens.preview(new PhotosPreviewModel(), new PhotosPreviewActions(), "", group, 438);
         } else {
            group.skipToGroupEnd();
         }

         ScopeUpdateScope scope = group.endRestartGroup();
         if (scope != null) {
            // A null scope means nothing can restart this group, so no lambda is registered.
            scope.updateScope(new PreviewContentLambda3(flags));
         }

         return Unit.INSTANCE;
      }
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return this.dispatchInternal(250736, composer, changed);
   }

   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
