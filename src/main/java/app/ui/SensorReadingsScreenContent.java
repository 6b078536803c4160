/*
 * Restartable composable lambda that shows ComposeScreens7.Content. It passes a remembered
 * SettingsState starting at the default no-selection status, a unit supplier and six content
 * callbacks. It opens a restart group, skips when allowed and otherwise renders. When ending the
 * group yields a scope, it registers a new instance holding the updated flags for later
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SensorReadingsScreenContent implements Function2 {
   public final int changed;

   public SensorReadingsScreenContent(int changed) {
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // ORs bit 1 into the stored flags before updating them, so the result is never zero.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Composer restartComposer = composer.startRestartGroup(897042846);
      // Because updateChangedFlags is nonzero, this skip branch cannot run, and Content is always
      // called.
      if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // rememberUpdatedState keeps the same State across recompositions and refreshes its value
         // each time with a fresh SettingsState.
         ComposeScreens7.Content(SnapshotStateKt.rememberUpdatedState(new SettingsState(AlertStatus2.DEFAULT_NO_SELECTION.ordinal(),
                 false, false, 6, null), restartComposer, 8), new UnitSupplier7(), new SecondContentCallback(),
                 new ThirdContentCallback(), new FourthContentCallback(), new FifthContentCallback(),
                 new SixthContentCallback(), new SeventhContentCallback(), restartComposer, 14380464);
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The replacement lambda carries the updated flags, so the next restart starts from them.
         scope.updateScope(new SensorReadingsScreenContent(updateChangedFlags));
      }
      return Unit.INSTANCE;
   }

   // Routes a call by its numeric id
   public Object dispatch(int id, Object... args) {
      switch (id % (0xbe4e639f ^ DispatchKey.value())) {
         case 5816:
            return invoke(args[0], args[1]);
         default:
            return null;
      }
   }
}
