/*
 * Adapts a one-argument callback to the share-invite notification settings view model. The
 * incoming value is treated as an Integer and passed, together with the held model, to the static
 * low-progress handler. That handler's return value becomes the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class InviteFollowerFunction implements Function1 {
    public final ShareInviteFollowerNotificationSettingsViewModel model;

    public InviteFollowerFunction(ShareInviteFollowerNotificationSettingsViewModel model) {
        this.model = model;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5815:
                Object input3 = args[0];
                // The argument must be an Integer or null for the cast to succeed; the model
                // reference is fixed at construction.
                result = ShareInviteFollowerNotificationSettingsViewModel.onLowProgressChanged(model, (Integer) input3);
                break;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(483409, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
