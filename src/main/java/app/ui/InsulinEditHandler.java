/*
 * Captures an InsulinEventEditFragment and forwards each invoked value, cast to InsulinEntry, to
 * the static InsulinEventEditFragment.handleInsulinEntry together with that fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

import kotlin.jvm.functions.Function1;

public final class InsulinEditHandler implements Function1 {

    public final InsulinEventEditFragment fragment;

    public InsulinEditHandler(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        return invokeImpl(311965, o);
    }

    private Object invokeImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A value that is not an InsulinEntry makes the cast throw ClassCastException
                // before the handler runs, while null passes the cast.
                return InsulinEventEditFragment.handleInsulinEntry(fragment, (InsulinEntry) j[0]);
        }
        return null;
    }

    public Object dispatch(int t, Object... j) {
        return invokeImpl(t, j);
    }
}
