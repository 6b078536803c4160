/*
 * Function1 that casts its argument to ShareScreenState and returns
 * StatusHomeViewModel.isFollowersIconVisible for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class StatusHomeAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return StatusHomeViewModel.isFollowersIconVisible((ShareScreenState) obj);
    }
}
