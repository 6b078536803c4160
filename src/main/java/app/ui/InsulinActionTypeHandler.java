/*
 * Function1 callback that passes an InsulinActionType to LogInsulinFragment.onActionTypeChanged
 * for the held fragment and returns whatever that call returns. dispatch exposes invoke through a
 * single selector and returns null for every other selector.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType;
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function1;

public final class InsulinActionTypeHandler implements Function1 {
    public final LogInsulinFragment fragment;

    public InsulinActionTypeHandler(LogInsulinFragment logInsulinFragment) {
        this.fragment = logInsulinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an InsulinActionType or null, or the cast throws
        // ClassCastException.
        return LogInsulinFragment.onActionTypeChanged(this.fragment, (InsulinActionType) obj);
    }

    // Selector entry point; the selector is reduced modulo a runtime key.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
