/*
 * Inverse-binding listener that copies the current text of the email edit field into the email
 * MutableLiveData of the binding's view model. Both onChange and invokeDispatch forward to
 * dispatch, whose key remainder picks the operation.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel;

public class EmailInverseBindingListener implements InverseBindingListener {
    /**
     * Source of both the edit field and the view model read on each change.
     */
    public final ShareInviteFollowerEmailFragmentBindingImpl binding;

    public EmailInverseBindingListener(ShareInviteFollowerEmailFragmentBindingImpl shareInviteFollowerEmailFragmentBindingImpl) {
        this.binding = shareInviteFollowerEmailFragmentBindingImpl;
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854:
                MutableLiveData<String> mutableLiveData;
                // Reads the text at change time. If the view model or its email LiveData is null,
                // nothing is written and control falls through to return null.
                String textString = TextViewBindingAdapter.getTextString(this.binding.emailEditText);
                ShareInviteFollowerEmailViewModel shareInviteFollowerEmailViewModel = this.binding.mViewModel;
                if (!(shareInviteFollowerEmailViewModel == null || (mutableLiveData = shareInviteFollowerEmailViewModel.getEmail()) == null)) {
                    mutableLiveData.setValue(textString);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        dispatch(374234, new Object[0]);
    }

    public Object invokeDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
