/*
 * Zero-argument callback that captures a nickname view model and a nickname string. Each invoke
 * starts a new SaveNicknameCoroutine on that view model through launchCoroutine and returns Unit.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditNicknameAction implements Function0 {
    /**
     * Both captured values are fixed at construction, so invoking twice launches two saves with
     * the same nickname.
     */
    public final ShareFollowerDetailsEditNicknameViewModel viewModel;
    public final String nickname;

    public EditNicknameAction(ShareFollowerDetailsEditNicknameViewModel shareFollowerDetailsEditNicknameViewModel, String str) {
        this.viewModel = shareFollowerDetailsEditNicknameViewModel;
        this.nickname = str;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                ShareFollowerDetailsEditNicknameViewModel model = viewModel;
                String newNickname = nickname;
                model.launchCoroutine(new SaveNicknameCoroutine(model, newNickname, null));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final Object invoke() {
        // If the remainder matches no case, invoke returns null instead of Unit.
        return (Object) handle(409932, new Object[0]);
    }
}
