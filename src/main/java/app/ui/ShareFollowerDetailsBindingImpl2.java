package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel;

/**
 * The concrete ShareFollowerDetailsBinding over the layout share_follower_details, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class ShareFollowerDetailsBindingImpl2 extends ShareFollowerDetailsBinding {
    public ShareFollowerDetailsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.app_version_text),
                root.findViewById(R.id.app_version_view),
                root.findViewById(R.id.bottom_divider_image),
                root.findViewById(R.id.divider_view),
                root.findViewById(R.id.deactivate_view),
                root.findViewById(R.id.follower_view_end_space),
                root.findViewById(R.id.follower_view_start_space),
                root.findViewById(R.id.following_comma_separated_values_text),
                root.findViewById(R.id.forward_arrow),
                root.findViewById(R.id.follower_image),
                root.findViewById(R.id.follower_radio_group),
                root.findViewById(R.id.follower_radio_one),
                root.findViewById(R.id.follower_radio_zero),
                root.findViewById(R.id.follower_text),
                root.findViewById(R.id.list_container),
                root.findViewById(R.id.last_notification_text),
                root.findViewById(R.id.profile_image_view),
                root.findViewById(R.id.privacy_policy_view),
                root.findViewById(R.id.disclosure_icon_view),
                root.findViewById(R.id.privacy_policy_detail_text),
                root.findViewById(R.id.privacy_policy_text),
                root.findViewById(R.id.profile_info_view),
                root.findViewById(R.id.privacy_policy_icon),
                root.findViewById(R.id.privacy_policy_label_text),
                root.findViewById(R.id.privacy_text),
                root.findViewById(R.id.profile_layout_container),
                root.findViewById(R.id.deactivate_text),
                root.findViewById(R.id.accept_button),
                root.findViewById(R.id.privacy_policy_actions_text),
                root.findViewById(R.id.manage_button),
                root.findViewById(R.id.privacy_policy_actions_container),
                root.findViewById(R.id.cancel_view),
                root.findViewById(R.id.following_text),
                root.findViewById(R.id.follower_details_text),
                root.findViewById(R.id.followers_layout_container),
                root.findViewById(R.id.follow_view),
                root.findViewById(R.id.followers_icon),
                root.findViewById(R.id.country_name_text),
                root.findViewById(R.id.navigate_title_text),
                root.findViewById(R.id.home_toolbar),
                root.findViewById(R.id.navigation_icon),
                root.findViewById(R.id.privacy_policy_text2),
                root.findViewById(R.id.follower_list_container),
                root.findViewById(R.id.follower_recycle_view),
                root.findViewById(R.id.follower_decide_action_image));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareFollowerDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareFollowerDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
