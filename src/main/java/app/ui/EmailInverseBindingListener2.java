/*
 * A two-way data-binding listener that copies the email field's text back into the view model.
 * onChange goes through dispatchImpl. Its 6854 case reads the text from the binding's emailInput
 * view. When the binding's viewModel and that model's email LiveData both exist, it stores the
 * text there.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel;

public class EmailInverseBindingListener2 implements InverseBindingListener {
    public final ShareInviteFollowerEditInvitationBindingImpl binding;

    public EmailInverseBindingListener2(ShareInviteFollowerEditInvitationBindingImpl shareInviteFollowerEditInvitationBindingImpl) {
        this.binding = shareInviteFollowerEditInvitationBindingImpl;
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 6854:
                // The text is read before the null checks, so it is fetched even when nothing will
                // receive it.
                String textString = TextViewBindingAdapter.getTextString(this.binding.emailInput);
                ShareInviteFollowerEditInvitationViewModel shareInviteFollowerEditInvitationViewModel = this.binding.viewModel;
                // A missing view model or a missing email LiveData is skipped without error, and
                // the edit is simply not stored.
                if (shareInviteFollowerEditInvitationViewModel != null) {
                    MutableLiveData<String> mutableLiveDataEmail = shareInviteFollowerEditInvitationViewModel.getEmail();
                    if (mutableLiveDataEmail != null) {
                        // MutableLiveData.setValue must run on the main thread, and it notifies
                        // active observers synchronously.
                        mutableLiveDataEmail.setValue(textString);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        int i = 239528;
        dispatchImpl(i, new Object[0]);
    }
}
