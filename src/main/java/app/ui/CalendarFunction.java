package app.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
       return dispatch(985495, o);
    }

	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                return GlucoseThresholdScreen.fromCalendar((Calendar) args[0]);
            }
		}
		return null;
	}
}
