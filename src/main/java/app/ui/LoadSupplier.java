/*
 * Zero-argument Kotlin function that returns the result of LoadFactory.create() when dispatch
 * matches its case, and null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LoadSupplier implements Function0 {
    private Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:
                return app.ui.LoadFactory.create();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatch(544638);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }
}
