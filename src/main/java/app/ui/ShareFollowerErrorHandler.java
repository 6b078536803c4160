/*
 * Kotlin Function1 callback that reports an error message for the share follower details screen.
 * It posts the message to the view model's error dialog holder, then logs the dialog for the held
 * navigation controller under the ShareFollowerDetailsError screen name. The call passes through
 * dispatch, which returns null instead when the reduced selector is not 5815.
 */
package app.ui;

import androidx.navigation.NavController;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareFollowerErrorHandler implements Function1 {

    public final ShareFollowerDetailsViewModel viewModel;

    public final NavController controller;

    @Override
    public final Object invoke(Object p1) {
        return dispatch(961003,p1);
    }

    private Unit invoke2(String errorMessage) {
        // The message is posted before the dialog is logged, so the value is already queued when
        // logging runs.
        ShareFollowerDetailsViewModel.access$get_showErrorDialog$p(this.viewModel).postValue(errorMessage);
        ShareFollowerDetailsViewModel.access$logDialog(viewModel, controller, ScreenName.ShareFollowerDetailsError);
        // Returns Unit.INSTANCE, which is the value a Kotlin Function1 yields for a callback that
        // has no result.
        return Unit.INSTANCE;
    }

    public ShareFollowerErrorHandler(ShareFollowerDetailsViewModel viewModel, NavController controller) {
        this.viewModel = viewModel;
        this.controller = controller;
    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    public Object dispatch(int selector, Object... args) {
        // Any reduced value other than 5815 breaks out and returns null without posting or
        // logging.
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                break;
            case 5815:
                return this.invoke2((String)args[0]);
        }
        return null;
    }
}
