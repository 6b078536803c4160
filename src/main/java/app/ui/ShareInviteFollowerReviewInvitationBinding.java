/*
 * Holds typed references to the views of the follower-invitation review layout: text rows, images,
 * dividers, a progress bar, a submit button, a toolbar and a scroll view. Two inflate overloads
 * and bind each hand a call code to dispatchStatic. It reduces the code modulo a divisor derived
 * from DispatchSeed.value() and builds the binding through ViewDataBinding with
 * LayoutIds.shareInviteFollowerReviewInvitation and the default DataBindingComponent. getViewModel
 * reads mViewModel through the private dispatch, and dispatchPublic exposes that routing.
 * setViewModel is abstract, so a concrete subclass supplies it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareInviteFollowerReviewInvitationBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final View reviewDivider2;

	@NonNull
	public final View reviewDivider3;

	@NonNull
	public final View reviewDivider4;

	@NonNull
	public final View reviewDivider5;

	@NonNull
	public final View reviewDivider6;

	@NonNull
	public final View reviewDivider7;

	@NonNull
	public final View reviewDivider8;

	@NonNull
	public final ImageView reviewImage1;

	@NonNull
	public final ImageView reviewImage2;

	@NonNull
	public final ImageView reviewImage3;

	@NonNull
	public final LinearLayout reviewLayout;

	@NonNull
	public final TextView reviewText1;

	@NonNull
	public final TextView reviewText10;

	@NonNull
	public final TextView reviewText11;

	@NonNull
	public final TextView reviewText12;

	@NonNull
	public final TextView reviewText13;

	@NonNull
	public final TextView reviewText14;

	@NonNull
	public final TextView reviewText15;

	@NonNull
	public final TextView reviewText16;

	@NonNull
	public final TextView reviewText17;

	@NonNull
	public final TextView reviewText18;

	@NonNull
	public final TextView reviewText19;

	@NonNull
	public final TextView reviewText2;

	@NonNull
	public final TextView reviewText20;

	@NonNull
	public final TextView reviewText21;

	@NonNull
	public final TextView reviewText22;

	@NonNull
	public final TextView reviewText23;

	@NonNull
	public final TextView reviewText24;

	@NonNull
	public final TextView reviewText25;

	@NonNull
	public final TextView reviewText26;

	@NonNull
	public final TextView reviewText3;

	@NonNull
	public final TextView reviewText4;

	@NonNull
	public final TextView reviewText5;

	@NonNull
	public final TextView reviewText6;

	@NonNull
	public final TextView reviewText7;

	@NonNull
	public final TextView reviewText8;

	@NonNull
	public final TextView reviewText9;

	@NonNull
	public final ScrollView scrollView;

	/**
	 * Returned by dispatch case 29. It remains null until assigned, which is why getViewModel is
	 * marked Nullable.
	 */
	@Bindable({})
	public ShareInviteFollowerReviewInvitationViewModel mViewModel;

	@NonNull
	public final MaterialButton submitButton;

	@NonNull
	public final Toolbar toolbar;
	/**
	 * Arguments are matched to fields by position, and that order differs from the order of the
	 * field declarations. For example, view2 fills reviewDivider2 and linearLayout arrives between
	 * view3 and textView12. Because many parameters share a type, a reordered argument list still
	 * compiles but binds the wrong views.
	 */
	public ShareInviteFollowerReviewInvitationBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, TextView textView3, View view2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ImageView imageView2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view3, LinearLayout linearLayout, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view4, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, ImageView imageView3, TextView textView23, View view5, ProgressBar progressBar, MaterialButton materialButton, View view6, TextView textView24, TextView textView25, TextView textView26, View view7, View view8, Toolbar toolbar, ScrollView scrollView) {
		// obj, view and i pass straight to the ViewDataBinding constructor before any field is
		// set.
		super(obj, view, i);
		this.reviewText1 = textView;
		this.reviewText2 = textView2;
		this.reviewImage1 = imageView;
		this.reviewText3 = textView3;
		this.reviewDivider2 = view2;
		this.reviewText4 = textView4;
		this.reviewText5 = textView5;
		this.reviewText6 = textView6;
		this.reviewText7 = textView7;
		this.reviewImage2 = imageView2;
		this.reviewText8 = textView8;
		this.reviewText9 = textView9;
		this.reviewText10 = textView10;
		this.reviewText11 = textView11;
		this.reviewDivider3 = view3;
		this.reviewLayout = linearLayout;
		this.reviewText12 = textView12;
		this.reviewText13 = textView13;
		this.reviewText14 = textView14;
		this.reviewText15 = textView15;
		this.reviewDivider4 = view4;
		this.reviewText16 = textView16;
		this.reviewText17 = textView17;
		this.reviewText18 = textView18;
		this.reviewText19 = textView19;
		this.reviewText20 = textView20;
		this.reviewText21 = textView21;
		this.reviewText22 = textView22;
		this.reviewImage3 = imageView3;
		this.reviewText23 = textView23;
		this.reviewDivider5 = view5;
		// progressBar and submitButton come between view5 and view6 in the argument list, not near
		// their own field declarations.
		this.progressBar = progressBar;
		this.submitButton = materialButton;
		this.reviewDivider6 = view6;
		this.reviewText24 = textView24;
		this.reviewText25 = textView25;
		this.reviewText26 = textView26;
		// The numbering crosses here: view7 fills reviewDivider8 and view8 fills reviewDivider7.
		// Both are plain Views, so swapping them would raise no compile error.
		this.reviewDivider8 = view7;
		this.reviewDivider7 = view8;
		// toolbar and scrollView are the last two arguments.
		this.toolbar = toolbar;
		this.scrollView = scrollView;
	}

	@NonNull
	public static ShareInviteFollowerReviewInvitationBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Sends only the inflater. The case this code reduces to reads args[0] alone, and an
		// unmatched code returns null.
		return (ShareInviteFollowerReviewInvitationBinding) dispatchStatic(1151157, layoutInflater);
	}

	@NonNull
	public static ShareInviteFollowerReviewInvitationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Packs the parent and the autoboxed attach flag as args[1] and args[2] for
		// dispatchStatic.
		return (ShareInviteFollowerReviewInvitationBinding) dispatchStatic(1040944, layoutInflater, viewGroup, z);
	}

	public static ShareInviteFollowerReviewInvitationBinding bind(@NonNull View view) {
		// Sends the existing view as args[0]. An unmatched code returns null instead of a binding.
		return (ShareInviteFollowerReviewInvitationBinding) dispatchStatic(379658, view);
	}

	// Routes a call code to the instance member it stands for.
	private Object dispatch(int i, Object... args) {
		// Case 29 is the only reachable member and yields mViewModel. Every other remainder gives
		// null.
		switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
			case 29:
				return mViewModel;
			default:
				return null;
		}
	}

	// Routes a call code to the bind or inflate variant it stands for.
	public static Object dispatchStatic(int i, Object... args) {
		ShareInviteFollowerReviewInvitationBinding binding;
		// Only remainders 32, 33 and 34 build a binding. Since Java's % keeps the dividend's sign,
		// a negative code always falls to the default.
		switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
			case 32: {
				// Attaches the binding to a view that already exists instead of inflating one.
				View view = (View) args[0];
				binding = (ShareInviteFollowerReviewInvitationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
						LayoutIds.shareInviteFollowerReviewInvitation);
				break;
			}
			case 33: {
				LayoutInflater layoutInflater = (LayoutInflater) args[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				// A null parent with attachToParent false returns a detached root that the caller
				// has to add.
				binding = (ShareInviteFollowerReviewInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater,
						LayoutIds.shareInviteFollowerReviewInvitation, null, false, defaultComponent);
				break;
			}
			case 34: {
				LayoutInflater layoutInflater = (LayoutInflater) args[0];
				ViewGroup viewGroup = (ViewGroup) args[1];
				// Unboxes args[2], so a null there throws NullPointerException before inflation.
				boolean attachToParent = (Boolean) args[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				binding = (ShareInviteFollowerReviewInvitationBinding) ViewDataBinding.inflateInternal(layoutInflater,
						LayoutIds.shareInviteFollowerReviewInvitation, viewGroup, attachToParent, defaultComponent);
				break;
			}
			default:
				return null;
		}
		// Reached only after one of the three cases has assigned binding.
		return binding;
	}

	@Nullable
	public ShareInviteFollowerReviewInvitationViewModel getViewModel() {
		// Passes its call code to dispatch and casts the result. Any code other than one reducing
		// to 29 yields null.
		return (ShareInviteFollowerReviewInvitationViewModel) dispatch(526607);
	}

	public abstract void setViewModel(@Nullable ShareInviteFollowerReviewInvitationViewModel shareInviteFollowerReviewInvitationViewModel);

    /**
     * Lets outside callers use the private dispatch, so mViewModel can be read by call code
     * without calling getViewModel.
     */
    public Object dispatchPublic(int i, Object... args) {
		return dispatch(i, args);
	}
}
