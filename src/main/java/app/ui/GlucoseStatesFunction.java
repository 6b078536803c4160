/*
 * Kotlin no-argument function that returns the serializer from GlucoseScreenStates.getSerializer,
 * with invoke and dispatch both going through handleGlucose.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class GlucoseStatesFunction implements Function0
{

    @Override
    public final Object invoke()
    {
        return handleGlucose(532392);
    }

    private Object handleGlucose(int opcode, Object... args)
    {
        // Only remainder 5814 of the opcode modulo the mask derived from RandomSource.nextInt3()
        // yields the serializer; others yield null.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 5814:
                return GlucoseScreenStates.getSerializer();
            default:
                return null;
        }
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleGlucose(cmd, args);
    }

}
