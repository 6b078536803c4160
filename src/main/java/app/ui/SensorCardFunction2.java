/*
 * Kotlin one-argument function that passes its argument, cast to ConsentItem, to
 * SensorCardViewModel.isWarmupTimeVisible and returns the result, with invoke and dispatch both
 * going through invokeSensorCard.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorCardFunction2 implements Function1
{
    private Object invokeSensorCard(int opcode, Object... args)
    {
        Object p0;
        // Only remainder 5815 of the opcode modulo the RandomSource-derived mask makes the call;
        // others return null. An argument of any other type fails the cast.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 5815:
                p0 = args[0];
                return SensorCardViewModel.isWarmupTimeVisible((ConsentItem) p0);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0)
    {
        return invokeSensorCard(397687, p0);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return invokeSensorCard(cmd, args);
    }

}
