/*
 * A Function0 action. When invoked, it gives the captured boolean to the callback, then calls
 * confirmUom on the view model and returns Unit. All three values are fixed at construction.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UomConfirmAction implements Function0 {
    public final Function1 callback;
    public final boolean value;
    public final UomViewModel viewModel;

    public UomConfirmAction(Function1 function1, boolean z, UomViewModel uomViewModel) {
        this.callback = function1;
        this.value = z;
        this.viewModel = uomViewModel;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                // The order is fixed: the callback receives the boxed value first, and then the
                // view model confirms. If the callback throws, confirmUom does not run.
                this.callback.invoke(Boolean.valueOf(this.value));
                this.viewModel.confirmUom();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(544638);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
