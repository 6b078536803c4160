/*
 * Binds a ShareInviteFollowerNotificationSettingsFragment into a one-argument Kotlin function.
 * Each DelaySettingState it receives is forwarded to the fragment's static applyDelaySetting, and
 * that method's result is returned.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class ShareInviteSettingsFunction implements Function1 {
    /**
     * The fragment is fixed at construction and passed as the first argument on every invocation.
     */
    public final ShareInviteFollowerNotificationSettingsFragment fragment;

    public ShareInviteSettingsFunction(ShareInviteFollowerNotificationSettingsFragment shareInviteFollowerNotificationSettingsFragment) {
        this.fragment = shareInviteFollowerNotificationSettingsFragment;
    }

    // Selects the operation from the call code.
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The single argument must be a DelaySettingState, and anything else fails the
                // cast with ClassCastException.
                DelaySettingState delaySettingState = (DelaySettingState) args[0];
                return ShareInviteFollowerNotificationSettingsFragment.applyDelaySetting(fragment, delaySettingState);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        return dispatchImpl(1144693, arg);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
