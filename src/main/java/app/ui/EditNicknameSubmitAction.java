/*
 * Kotlin one-argument callback bound to a nickname view model and a NavController. invoke routes
 * through dispatch to handleInvoke. handleInvoke posts the received string to the model's
 * error-dialog holder, then launches an EditNicknameErrorLogJob that carries the model and the
 * controller.
 */
package app.ui;

import androidx.navigation.NavController;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditNicknameSubmitAction implements Function1 {

	public final NavController $controller;

	public final ShareFollowerDetailsEditNicknameViewModel $model;

	public EditNicknameSubmitAction(ShareFollowerDetailsEditNicknameViewModel model, NavController controller) {
		this.$model = model;
		this.$controller = controller;
	}

	@Override
	public final Object invoke(Object value) {
		return dispatch(777313, value);
	}

	private Unit handleInvoke(Object[] args) {
		ShareFollowerDetailsEditNicknameViewModel model = $model;
		NavController controller = $controller;
		// A non-String argument throws ClassCastException here.
		String it = (String) args[0];
		ShareFollowerDetailsEditNicknameViewModel.access$get_showErrorDialog$p(model).postValue(it);
		model.getBulkDataLogger().launchCoroutine(new EditNicknameErrorLogJob(model, controller, null));
		// Function1 callers expect Unit as the result.
		return Unit.INSTANCE;
	}

	public Object dispatch(int methodId, Object... args) {
		switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5815:
				return handleInvoke(args);
			default:
				return null;
		}
	}

}
