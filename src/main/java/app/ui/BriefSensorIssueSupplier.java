/*
 * Kotlin Function0 whose invoke passes a fixed code to handle. When the code's remainder against a
 * divisor mixed at run time selects case 5814, it returns
 * GlucoseScreenStates.BriefSensorIssue.INSTANCE.serializer(); any other remainder yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the value of GlucoseScreenStates.BriefSensorIssue.INSTANCE.serializer().
 */
public final class BriefSensorIssueSupplier implements Function0 {

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5814:
                return GlucoseScreenStates.BriefSensorIssue.INSTANCE.serializer();

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(765066);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
