package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;

/**
 * The concrete ShareInviteFollowerReviewInvitationBinding over the layout share_invite_follower_review_invitation,
 * as the data-binding compiler generates it: it finds the views by id. The layout's binding expressions are not in
 * the tree, so there is nothing to bind.
 */
public class ShareInviteFollowerReviewInvitationBindingImpl extends ShareInviteFollowerReviewInvitationBinding {
    public ShareInviteFollowerReviewInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.review_text1),
                root.findViewById(R.id.review_text2),
                root.findViewById(R.id.review_image1),
                root.findViewById(R.id.review_text3),
                root.findViewById(R.id.review_divider2),
                root.findViewById(R.id.review_text4),
                root.findViewById(R.id.review_text5),
                root.findViewById(R.id.review_text6),
                root.findViewById(R.id.review_text7),
                root.findViewById(R.id.review_image2),
                root.findViewById(R.id.review_text8),
                root.findViewById(R.id.review_text9),
                root.findViewById(R.id.review_text10),
                root.findViewById(R.id.review_text11),
                root.findViewById(R.id.review_divider3),
                root.findViewById(R.id.review_layout),
                root.findViewById(R.id.review_text12),
                root.findViewById(R.id.review_text13),
                root.findViewById(R.id.review_text14),
                root.findViewById(R.id.review_text15),
                root.findViewById(R.id.review_divider4),
                root.findViewById(R.id.review_text16),
                root.findViewById(R.id.review_text17),
                root.findViewById(R.id.review_text18),
                root.findViewById(R.id.review_text19),
                root.findViewById(R.id.review_text20),
                root.findViewById(R.id.review_text21),
                root.findViewById(R.id.review_text22),
                root.findViewById(R.id.review_image3),
                root.findViewById(R.id.review_text23),
                root.findViewById(R.id.review_divider5),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.submitButton),
                root.findViewById(R.id.review_divider6),
                root.findViewById(R.id.review_text24),
                root.findViewById(R.id.review_text25),
                root.findViewById(R.id.review_text26),
                root.findViewById(R.id.review_divider8),
                root.findViewById(R.id.review_divider7),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.scroll_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareInviteFollowerReviewInvitationViewModel shareInviteFollowerReviewInvitationViewModel) {
        this.mViewModel = shareInviteFollowerReviewInvitationViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareInviteFollowerReviewInvitationViewModel) variable);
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
