/*
 * Handles a share-follower error message as a Kotlin Function1. It posts the message to the view
 * model's error-dialog LiveData and logs the dialog against a NavController and the
 * ShareFollowerDetailsError screen. invoke and dispatch share one method keyed by a reduced call
 * code.
 */
package app.ui;

import androidx.navigation.NavController;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareErrorHandler2 implements Function1 {
    public final NavController controller;
    public final ShareFollowerDetailsViewModel followerModel;

    public ShareErrorHandler2(ShareFollowerDetailsViewModel shareFollowerDetailsViewModel, NavController navController) {
        this.followerModel = shareFollowerDetailsViewModel;
        this.controller = navController;
    }

    // Call codes are reduced by a runtime key before they are matched.
    private Object handleError(int i, Object... objArr) {
        // The code is taken modulo a value mixed from DispatchSeed. Only a result of 5815 handles
        // the error, and other codes return null with no effect.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                Object obj = objArr[0];
                ShareFollowerDetailsViewModel shareFollowerDetailsViewModel = this.followerModel;
                NavController navController = this.controller;
                // The argument must be a String, or the cast throws ClassCastException.
                String message = (String) obj;
                // postValue hands the message to the LiveData for delivery on the main thread, so
                // this step can run on any thread.
                ShareFollowerDetailsViewModel.access$get_showErrorDialog$p(shareFollowerDetailsViewModel).postValue(message);
                ShareFollowerDetailsViewModel.access$logDialog(shareFollowerDetailsViewModel, navController, ScreenName.ShareFollowerDetailsError);
                // Returns Unit.INSTANCE as a Kotlin Function1 returning Unit expects.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) handleError(924265, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleError(i, objArr);
    }
}
