/*
 * A Function0 whose invoke returns what LogInsulinFragment.onNavigateBack gives for the stored
 * fragment. invoke and dispatch go through handle. An unmatched code falls to the default, which
 * breaks and returns the still-null result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function0;

public final class InsulinFragmentAction implements Function0 {

    public final LogInsulinFragment fragment;

    public InsulinFragmentAction(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
		return (Object) handle(789558);
    }

    public Object dispatch(int _d, Object... _a) {
        return handle(_d, _a);
    }

    private Object handle(int _d, Object... _a) {
        Object _r=null;
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5814:
            _r = (java.lang.Object) LogInsulinFragment.onNavigateBack(fragment);
            break;
        default:
            break;
        }
        return _r;
    }
}
