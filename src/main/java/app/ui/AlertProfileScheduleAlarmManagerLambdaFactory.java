package app.ui;

import kotlin.jvm.functions.Function2;

public final class AlertProfileScheduleAlarmManagerLambdaFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.getAlertProfileScheduleAlarmManager((ServiceLocator) obj, (ArgumentList) obj2);
    }
}
