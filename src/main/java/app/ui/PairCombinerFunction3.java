package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombinerFunction3 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.provideBriefSensorIssueSettingsViewModel((ServiceLocator) obj, (ArgumentList) obj2);
    }
}
