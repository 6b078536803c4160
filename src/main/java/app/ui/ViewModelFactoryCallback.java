/*
 * Kotlin no-argument function whose invoke returns InsulinBrandNotListedScreenKt.createViewModel()
 * when its code reaches the handling case, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryCallback implements Function0 {
    private Object dispatch(int _dispatch, Object... p) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 5814:
                    return InsulinBrandNotListedScreenKt.createViewModel();
            }
        } while (false);
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatch(458916);
    }

    public Object dispatchCall(int i, Object... p) {
        return dispatch(i, p);
    }

}
