package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

/**
 * UnderMaxCountFunction - Kotlin function to check if share count is under max.
 */
public final class UnderMaxCountFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // Input must be a ShareScreenState; the check result is returned as an Object.
        ShareScreenState state = (ShareScreenState) p1;
        return ShareHomeViewModel.isUnderMaxCount(state);
    }
}
