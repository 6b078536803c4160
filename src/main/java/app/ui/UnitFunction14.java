/*
 * Kotlin no-argument function returning Unit through handleUnit, where only remainder 5814 of the
 * opcode modulo a RandomSource-derived mask yields Unit.INSTANCE and any other remainder yields
 * null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction14 implements Function0
{

    @Override
    public final Object invoke()
    {
        return handleUnit(140520);
    }

    private Object handleUnit(int opcode, Object... args)
    {
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleUnit(cmd, args);
    }

}
