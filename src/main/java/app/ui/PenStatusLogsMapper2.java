/*
 * Adapts PenStatusLogsViewModel.mapList to a one-argument Kotlin function: invoke casts its
 * argument to List and returns the mapped result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PenStatusLogsMapper2 implements Function1 {

    private Object execute(int id, Object... args) {
        int modulus = SeedProvider4.nextInt3() ^ 0xbe4e639f;
        Object ret = null;
        switch (id % modulus) {
            case 5815:
                return PenStatusLogsViewModel.mapList((List) args[0]);
        }
        return ret;
    }

    @Override
    public final Object invoke(Object p1) {
        return execute(422179, p1);
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
