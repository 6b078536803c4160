/*
 * A Compose content lambda that shows a theme preview inside a restart group. invoke passes the
 * composer and the changed flags to dispatch. Dispatch skips the group when the updated flags are
 * zero and the composer is skipping; otherwise it calls ThemePreviewSupport.showPreview with
 * resource ids and a text label. Ending the group registers a new instance carrying the updated
 * flags, so recomposition can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemePreviewContent implements Function2 {
   public final int flags;

   public ThemePreviewContent(int flags) {
      super();
      this.flags = flags;
   }

   // Every member routes through this opcode switch.
   private Object dispatch(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
         Object composer = (Object) args[0];
         Object changed = (Object) args[1];
         int flags = this.flags;
         Composer composer2 = (Composer) composer;
         ((Integer)changed).intValue();
         int lowBit = (flags & 1) ^ 1;
         // Adding (flags & 1) ^ 1 sets the low bit: flags 4 becomes 5, and flags 5 stays 5.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(lowBit + flags);
         Composer restartGroup = composer2.startRestartGroup(77972918);
         if (updatedFlags == 0 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
         } else {
            final int primaryId = PreviewResources.primaryId;
            final int styleId = StyleResources.styleId;
            final int secondaryId = PreviewResources.secondaryId;
            final int seed = PreviewKey.value();
            final int mask = (~11680 & seed) | (~seed & 0x2da0);
            final String str = PhotoPickerScreen.decodeString("", (short)mask);
            ThemePreviewSupport.showPreview(primaryId, secondaryId, styleId, str, restartGroup, 3072);
         }

         final ScopeUpdateScope scope = restartGroup.endRestartGroup();
         // A null scope means nothing can restart this group, so no new instance is registered.
         if (scope != null) {
            scope.updateScope(new ThemePreviewContent(updatedFlags));
         }

         return Unit.INSTANCE;
      }
      return null;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      return this.dispatch(128276, o1, o2);
   }

   public Object dispatchEntry(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }
}
