/*
 * Zero-argument Kotlin function returning ComposableBlock.build() when dispatch matches its case,
 * and null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierHelper implements Function0 {
    private Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:
                return ComposableBlock.build();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatch(1193676);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }
}
