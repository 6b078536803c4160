package app.ui;

import android.widget.RadioGroup;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

/**
 * Forwards radio group selection changes to the fragment.
 */
public final class FollowerRadioListener implements RadioGroup.OnCheckedChangeListener {

    public FollowerRadioListener(ShareFollowerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Processes the change to the {@code RadioButton} within the {@code RadioGroup}.
     *
     * @param group     The {@code RadioGroup}.
     * @param checkedId The id of the checked radio button.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ShareFollowerDetailsFragment.onDataSharingSelected(fragment, group, checkedId);
    }

    /**
     * Routes a numeric call id to the matching member.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 6866:
                onCheckedChanged((RadioGroup) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The {@code ShareFollowerDetailsFragment} to notify.
     */
    public final ShareFollowerDetailsFragment fragment;
}
