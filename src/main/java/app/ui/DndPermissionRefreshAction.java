/*
 * Kotlin no-argument callback that asks its DndPermissionViewModel to refresh after a resume and
 * returns Unit. The same view model instance is used on every call.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DndPermissionRefreshAction implements Function0 {
    public DndPermissionRefreshAction(DndPermissionViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchCall(177258);
    }

    /**
     * A key that reduces to no case returns null and does nothing, so only the matching case
     * refreshes the model.
     */
    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814: {
                this.model.refreshAfterResume();
                return Unit.INSTANCE;
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }

    public final DndPermissionViewModel model;
}
