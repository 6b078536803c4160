/*
 * Two-way data binding listener that copies the nickname text field back into the view model.
 * onChange goes through handle. handle reads holder.nicknameText as a String and, when
 * holder.viewModel and its nickname LiveData are both present, sets that LiveData's value. The
 * view model is read on each change rather than captured, so a model bound later is the one
 * updated.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel;

public class NicknameInverseBindingListener
implements InverseBindingListener {

    /**
     * Binding whose nicknameText view and viewModel field are read on every change.
     */
    public final EditInvitationBinding holder;

    public NicknameInverseBindingListener(EditInvitationBinding holder) {
        this.holder = holder;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854: {
                // getTextString turns the TextView's current text into a String.
                String string = TextViewBindingAdapter.getTextString(holder.nicknameText);
                ShareInviteFollowerEditInvitationViewModel shareInviteFollowerEditInvitationViewModel = holder.viewModel;
                // With no view model bound yet, the typed text is dropped rather than kept.
                if (shareInviteFollowerEditInvitationViewModel != null) {
                    MutableLiveData<String> mutableLiveData = shareInviteFollowerEditInvitationViewModel.getNickname();
                    if (mutableLiveData != null) {
                        // LiveData.setValue must run on the main thread, where view change
                        // callbacks are delivered.
                        mutableLiveData.setValue(string);
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onChange() {
        this.handle(1145732, new Object[0]);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
