/*
 * Casts its one argument to PenSession2 and returns what
 * PenStatusLogsViewModel.onDiscoveredDevicesChanged gives back; an argument of any other type
 * throws ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a pen session to {@link PenStatusLogsViewModel}.
 */
final
public class PenStatusLogsFunction implements Function1
{
    @Override
    public final Object invoke(Object p1)
    {
        return PenStatusLogsViewModel.onDiscoveredDevicesChanged((PenSession2)p1);

    }
}
