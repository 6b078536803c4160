/*
 * Inverse-binding listener that copies the nickname input's text back into the view model. When
 * the bound text changes, onChange reads the text of the owner binding's nicknameInput and sets it
 * on the view model's nickname MutableLiveData.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel;

public class NicknameChangeListener implements InverseBindingListener {
    public final ShareInviteFollowerNicknameBinding owner;

    public NicknameChangeListener(ShareInviteFollowerNicknameBinding binding) {
        this.owner = binding;
    }

    private Object dispatchChange(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854:
                String textString = TextViewBindingAdapter.getTextString(this.owner.nicknameInput);
                ShareInviteFollowerNicknameViewModel shareInviteFollowerNicknameViewModel = this.owner.viewModel;
                // A missing view model or a null nickname LiveData drops the update silently
                // instead of throwing.
                if (shareInviteFollowerNicknameViewModel != null) {
                    MutableLiveData<String> nickname = shareInviteFollowerNicknameViewModel.getNickname();
                    if (nickname != null) {
                        // setValue must be called on the main thread.
                        nickname.setValue(textString);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        dispatchChange(986534);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchChange(i, objArr);
    }
}
