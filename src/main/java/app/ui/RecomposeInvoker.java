/*
 * Adapts a composable call to a Function2 of composer and changed flags. Case 5816 of the reduced
 * code casts the first argument to Composer and calls ComposableContent.content with the stored
 * flags, and other codes return null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
   public final int flags;

   public RecomposeInvoker(int flags) {
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return this.handle(30308, composer, changed);
   }
   
    public Object dispatch(int op, Object... params) {
        return this.handle(op, params);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) params[0];
                ((Integer) params[1]).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags converts them.
                ComposableContent.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
