/*
 * Wraps one ShareFollowerDetailsFragment as a no-argument Kotlin function. invoke returns the
 * result of ShareFollowerDetailsFragment.onBackPressed called with that fragment, or null when
 * dispatch matches no handled case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class ShareFollowerDetailsSupplier implements Function0 {
    /**
     * Captured once at construction, so every invoke acts on the same fragment.
     */
    public final ShareFollowerDetailsFragment fragment;

    public ShareFollowerDetailsSupplier(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        this.fragment = shareFollowerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(238488, new Object[0]);
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 5814:
                return ShareFollowerDetailsFragment.onBackPressed(this.fragment);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
