/*
 * Restart lambda for a composable screen: invoke routes the Composer to a case that opens a
 * restart group, draws GlucoseScreens.ScreenScaffold unless Compose may skip it, and registers a
 * fresh RecomposeFunction2 so the runtime can run the body again later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeFunction2
    implements Function2
{

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj1)
    {
        return dispatchCall(1193678, new Object[] {
            obj, obj1
        });
    }

    public java.lang.Object dispatch(int i, java.lang.Object aobj[])
    {
        return dispatchCall(i, aobj);
    }

    public RecomposeFunction2(int i)
    {
        changedFlags = i;
    }

    private java.lang.Object dispatchCall(int i, java.lang.Object aobj[])
    {
        switch(i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
        default:
            break;

        case 5816: 
            // Restartable composable body; registers itself again for recomposition
            Composer composer = (Composer)aobj[0];
            // The lowest bit is forced on before normalizing; k is the resulting changed mask, and
            // skipping needs both a zero mask and the composer's permission.
            int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // The same integer key is passed on every run, so the runtime can match this group
            // across recompositions.
            Composer restartGroup = composer.startRestartGroup(2136230531);
            if(k == 0 && restartGroup.getSkipping())
            {
                restartGroup.skipToGroupEnd();
            } else
            {
                GlucoseScreens.ScreenScaffold(new ViewModelInvoker3(), new NonNullUnitCallback(), restartGroup, 54);
            }
            // endRestartGroup gives null when no recompose scope is needed, and then nothing is
            // registered.
            ScopeUpdateScope scope = restartGroup.endRestartGroup();
            if(scope != null)
            {
                // The new instance carries k, so the rerun starts from these flags.
                scope.updateScope(new RecomposeFunction2(k));
            }
            return Unit.INSTANCE;
        }
        return null;
    }

    public final int changedFlags;
}
