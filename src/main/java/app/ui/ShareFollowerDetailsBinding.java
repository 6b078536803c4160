/*
 * Abstract data binding for a follower-details screen. It holds a final reference to each of its
 * views, set once in the constructor, plus one bindable view-model slot that a subclass fills
 * through setViewModel. Static inflate and bind helpers create instances for the
 * share_follower_details layout by passing the caller's arguments through one static selector
 * switch to the data binding library. getViewModel reads the slot through a separate instance
 * switch, and subclasses supply the binding logic itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShareFollowerDetailsBinding extends ViewDataBinding {

    /**
     * Every view field from here to followerDecideActionImage is final and annotated NonNull; the
     * constructor assigns each exactly once, so a binding keeps the same views for its whole life.
     */
    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final ConstraintLayout appVersionView;

    /**
     * Filled from the constructor's dividerImage parameter, not from a parameter of the same name.
     */
    @NonNull
    public final View bottomDividerImage;

    @NonNull
    public final ConstraintLayout deactivateView;

    @NonNull
    public final View dividerView;

    /**
     * Filled from the viewEndSpace parameter; it is a plain View, while the start space is a
     * ConstraintLayout.
     */
    @NonNull
    public final View followerViewEndSpace;

    @NonNull
    public final ConstraintLayout followerViewStartSpace;

    @NonNull
    public final TextView followingCommaSeparatedValuesText;

    @NonNull
    public final ImageView forwardArrow;

    @NonNull
    public final ImageView followerImage;

    @NonNull
    public final RadioGroup followerRadioGroup;

    @NonNull
    public final RadioButton followerRadioOne;

    @NonNull
    public final RadioButton followerRadioZero;

    @NonNull
    public final TextView followerText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView lastNotificationText;

    @NonNull
    public final ShapeableImageView profileImageView;

    /**
     * The constructor lists privacyPolicyView before profileInfoView, but each is assigned by
     * name, so callers must follow the parameter order, not this field order.
     */
    @NonNull
    public final ConstraintLayout profileInfoView;

    @NonNull
    public final ImageView disclosureIconView;

    @NonNull
    public final TextView privacyPolicyDetailText;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final ConstraintLayout privacyPolicyView;

    @NonNull
    public final ImageView privacyPolicyIcon;

    @NonNull
    public final TextView privacyPolicyLabelText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final ConstraintLayout profileLayoutContainer;

    @NonNull
    public final TextView deactivateText;

    /**
     * Material buttons; this class only stores them and attaches no click handling.
     */
    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final TextView privacyPolicyActionsText;

    @NonNull
    public final MaterialButton manageButton;

    @NonNull
    public final ConstraintLayout privacyPolicyActionsContainer;

    @NonNull
    public final ImageView cancelView;

    @NonNull
    public final TextView followingText;

    @NonNull
    public final TextView followerDetailsText;

    @NonNull
    public final ConstraintLayout followersLayoutContainer;

    @NonNull
    public final ConstraintLayout followView;

    @NonNull
    public final ImageView followersIcon;

    @NonNull
    public final TextView countryNameText;

    @NonNull
    public final TextView navigateTitleText;

    @NonNull
    public final Toolbar homeToolbar;

    @NonNull
    public final ImageView navigationIcon;

    @NonNull
    public final TextView privacyPolicyText2;

    @NonNull
    public final LinearLayout followerListContainer;

    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView followerRecycleView;

    @NonNull
    public final ImageView followerDecideActionImage;

    @Bindable
    public ShareFollowerDetailsViewModel mViewModel;

    /**
     * Takes three arguments for the superclass, then one view per field in a fixed order; callers
     * must match it argument by argument, because many parameters share a type and a swap would
     * still compile.
     */
    public ShareFollowerDetailsBinding(
            final Object localFieldCount,
            final View bindingRoot,
            final int visible,
            final TextView appVersionText,
            final ConstraintLayout appVersionView,
            final View dividerImage,
            final View dividerView,
            final ConstraintLayout deactivateView,
            final View viewEndSpace,
            final ConstraintLayout followerViewStartSpace,
            final TextView followingCommaSeparatedValuesText,
            final ImageView forwardArrow,
            final ImageView followerImage,
            final RadioGroup followerRadioGroup,
            final RadioButton followerRadioOne,
            final RadioButton followerRadioZero,
            final TextView followerText,
            final LinearLayout listContainer,
            final TextView lastNotificationText,
            final ShapeableImageView profileImageView,
            final ConstraintLayout privacyPolicyView,
            final ImageView disclosureIconView,
            final TextView privacyPolicyDetailText,
            final TextView privacyPolicyText,
            final ConstraintLayout profileInfoView,
            final ImageView privacyPolicyIcon,
            final TextView privacyPolicyLabelText,
            final TextView privacyText,
            final ConstraintLayout profileLayoutContainer,
            final TextView deactivateText,
            final MaterialButton acceptButton,
            final TextView privacyPolicyActionsText,
            final MaterialButton manageButton,
            final ConstraintLayout privacyPolicyActionsContainer,
            final ImageView cancelView,
            final TextView followingText,
            final TextView followerDetailsText,
            final ConstraintLayout followersLayoutContainer,
            final ConstraintLayout followView,
            final ImageView followersIcon,
            final TextView countryNameText,
            final TextView navigateTitleText,
            final Toolbar homeToolbar,
            final ImageView navigationIcon,
            final TextView privacyPolicyText2,
            final LinearLayout followerListContainer,
            final RecyclerView followerRecycleView,
            final ImageView followerDecideActionImage) {
        // The superclass takes the binding component, the root view and the number of observed
        // local fields, in that order, so the parameters named localFieldCount and visible fill
        // the first and third of those.
        super(localFieldCount, bindingRoot, visible);

        // Each parameter is stored once into its field; the order of these stores has no effect,
        // since none reads another field.
        this.appVersionText = appVersionText;
        this.appVersionView = appVersionView;
        this.bottomDividerImage = dividerImage;
        this.deactivateView = deactivateView;
        this.dividerView = dividerView;
        this.followerViewEndSpace = viewEndSpace;
        this.followerViewStartSpace = followerViewStartSpace;
        this.followingCommaSeparatedValuesText = followingCommaSeparatedValuesText;
        this.forwardArrow = forwardArrow;
        this.followerImage = followerImage;
        this.followerRadioGroup = followerRadioGroup;
        this.followerRadioOne = followerRadioOne;
        this.followerRadioZero = followerRadioZero;
        this.followerText = followerText;
        this.listContainer = listContainer;
        this.lastNotificationText = lastNotificationText;
        this.profileImageView = profileImageView;
        this.profileInfoView = profileInfoView;
        this.disclosureIconView = disclosureIconView;
        this.privacyPolicyDetailText = privacyPolicyDetailText;
        this.privacyPolicyText = privacyPolicyText;
        this.privacyPolicyView = privacyPolicyView;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.privacyPolicyLabelText = privacyPolicyLabelText;
        this.privacyText = privacyText;
        this.profileLayoutContainer = profileLayoutContainer;
        this.deactivateText = deactivateText;
        this.acceptButton = acceptButton;
        this.privacyPolicyActionsText = privacyPolicyActionsText;
        this.manageButton = manageButton;
        this.privacyPolicyActionsContainer = privacyPolicyActionsContainer;
        this.cancelView = cancelView;
        this.followingText = followingText;
        this.followerDetailsText = followerDetailsText;
        this.followersLayoutContainer = followersLayoutContainer;
        this.followView = followView;
        this.followersIcon = followersIcon;
        this.countryNameText = countryNameText;
        this.navigateTitleText = navigateTitleText;
        this.homeToolbar = homeToolbar;
        this.navigationIcon = navigationIcon;
        this.privacyPolicyText2 = privacyPolicyText2;
        this.followerListContainer = followerListContainer;
        this.followerRecycleView = followerRecycleView;
        this.followerDecideActionImage = followerDecideActionImage;
    }

    /**
     * Static switch behind bind and both inflate overloads; args holds exactly the caller's
     * arguments in order, and each case casts them to the declared types and uses the shared
     * default DataBindingComponent.
     */
    public static Object dispatchBindOrInflate(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 32:
                // Binds a view already inflated from the share_follower_details layout instead of
                // inflating a new one.
                View view = (View) args[0];
                return (ShareFollowerDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.share_follower_details);
            case 33:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // No parent and attachToRoot false: the new hierarchy is returned detached, for
                // the caller to add.
                return (ShareFollowerDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.share_follower_details, (ViewGroup) null, false, defaultComponent);
            case 34:
                inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxes the Boolean that the varargs call boxed from the primitive attachToRoot.
                boolean attachToRoot = (boolean) args[2];
                defaultComponent = DataBindingUtil.getDefaultComponent();
                // With attachToRoot true the new views are added to root; with false, root only
                // supplies layout parameters.
                return (ShareFollowerDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.share_follower_details, root, attachToRoot, defaultComponent);
            default:
                // A selector matching no case yields null.
                return null;
        }
    }

    @NonNull
    public static ShareFollowerDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Single-argument form: inflates with no parent.
        return (ShareFollowerDetailsBinding) dispatchBindOrInflate(734793, inflater);
    }

    @NonNull
    public static ShareFollowerDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // attachToRoot is autoboxed into the varargs array and unboxed again in the switch.
        return (ShareFollowerDetailsBinding) dispatchBindOrInflate(624580, inflater, root, attachToRoot);
    }

    public static ShareFollowerDetailsBinding bind(@NonNull final View view) {
        return (ShareFollowerDetailsBinding) dispatchBindOrInflate(869498, view);
    }

    /**
     * Instance switch with one case, which ignores args and returns the current mViewModel.
     */
    private Object dispatchViewModel(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 29:
                return ShareFollowerDetailsBinding.this.mViewModel;
            default:
                return null;
        }
    }

    /**
     * Exposes the same switch with any selector; args is already an Object[], so it is forwarded
     * as is rather than wrapped again.
     */
    public Object invokeDispatch(int selector, Object... args) {
        return dispatchViewModel(selector, args);
    }

    @Nullable
    public ShareFollowerDetailsViewModel getViewModel() {
        // 0x1d is 29, the case label, so it reaches that case whenever the key's divisor exceeds
        // 29 in magnitude; an empty array is passed because the case reads no arguments.
        return (ShareFollowerDetailsViewModel) dispatchViewModel(0x1d, new Object[0]);
    }

    /**
     * Left to subclasses; getViewModel sees a new value only if the subclass writes it to
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable ShareFollowerDetailsViewModel viewModel);
}
