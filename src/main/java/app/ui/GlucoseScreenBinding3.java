/*
 * Binds the glucose screen layout to typed view fields and a view model. The static inflate and
 * bind methods send a code through runStatic, which calls ViewDataBinding with
 * LayoutIds.glucoseScreen and DataBindingUtil's default component. That path ends in a concrete
 * subclass, whose constructor passes the views on to this constructor. Most fields arrive as
 * arguments, but the last thirteen views are looked up by id on the root, so a missing id leaves
 * that field null. getViewModel reads the view model from a bindable field through run.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GlucoseScreenBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView arrowSecondary;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Barrier barrierTop;
    /**
     * Nested binding object for the quiet-modes banner, taken from the constructor rather than
     * looked up by id.
     */
    @NonNull
    public final QuietModesBannerBinding bannerBinding;
    /**
     * Nested binding object, also supplied by the constructor.
     */
    @NonNull
    public final ButtonBinding buttonBinding;
    @NonNull
    public final CardView cardPrimary;
    @NonNull
    public final CardView cardQuaternary;
    /**
     * Nullable, like several views below: code that uses this field must handle null.
     */
    @Nullable
    public final CardView cardSecondary;
    @NonNull
    public final CardView cardTertiary;
    @Nullable
    public final AppCompatImageView chevronPrimary;
    @Nullable
    public final AppCompatImageView chevronSecondary;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ConstraintLayout detailLayoutAlt;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Nullable pager, so check it for null before attaching an adapter or reading the current
     * page.
     */
    @Nullable
    public final ViewPager2 pager;
    @NonNull
    public final ComposeView composeView;
    @Nullable
    public final FragmentContainerView fragmentBottom;
    @NonNull
    public final FragmentContainerView fragmentEnd;
    @NonNull
    public final FragmentContainerView fragmentAlt;
    @Nullable
    public final FragmentContainerView fragmentSecondaryAlt;
    @Nullable
    public final FragmentContainerView fragmentTertiary;
    @Nullable
    public final FragmentContainerView fragmentTop;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final FloatingActionButton fabPrimary;
    @NonNull
    public final FloatingActionButton fabSecondary;
    @NonNull
    public final TextView headerAltView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final ImageView iconPrimary;
    @Nullable
    public final ImageView iconSecondary;
    @Nullable
    public final ImageView iconTertiary;
    @NonNull
    public final TextView labelView;
    /**
     * Both motion layouts are Nullable, so any transition on them needs a null check first.
     */
    @Nullable
    public final MotionLayout motionLayoutPrimary;
    @Nullable
    public final MotionLayout motionLayoutSecondary;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout rowLayoutPrimary;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final LinearLayout rowLayoutSecondary;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ComposeView composeViewAlt;
    // Views of the glucose tab that the fragment and its observers reach by id
    @NonNull
    public final View trendGraphContainer;
    @NonNull
    public final View currentVal;
    /**
     * This lookup and the next three are Nullable, because findViewById returns null when the root
     * has no view with that id.
     */
    @Nullable
    public final View restoreDataBanner;
    @Nullable
    public final View sensorMismatchBanner;
    @Nullable
    public final View headerBanner;
    @Nullable
    public final View arrowsBackground;
    @NonNull
    public final View last;
    @NonNull
    public final View fingerstick;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View urgentLowSoonBanner;
    @NonNull
    public final TextView urgentLowSoonBannerText;
    @NonNull
    public final TextView trendLabel;
    @Bindable({})
    public GlucoseScreenViewModel viewModel;

    /**
     * Null is allowed per the annotation. How the model is stored and which views refresh is left
     * to the concrete binding.
     */
    public abstract void setViewModel(@Nullable GlucoseScreenViewModel glucoseScreenViewModel);

    @Nullable
    public GlucoseScreenViewModel getViewModel() {
        // Goes through run with a fixed code; a code that does not reduce to case 29 also yields
        // null.
        return (GlucoseScreenViewModel) run(1187891);
    }

    private Object run(int i, Object... args) {
        // Instance switch: case 29 returns the stored model, and any other reduced code returns
        // null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    /**
     * Public route to run for callers that hold only a code and arguments.
     */
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }

    /**
     * Parameter order does not follow field order, so each argument must stay matched to its
     * assignment below and to the subclass's call. The root view is the one searched for the
     * id-based fields.
     */
    public GlucoseScreenBinding3(Object obj, View view, int i, Barrier barrier, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout, FrameLayout frameLayout, CardView cardView, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, CardView cardView2, LinearLayout linearLayout, ViewPager2 viewPager2, ComposeView composeView2, ButtonBinding buttonBinding2, FragmentContainerView fragmentContainerView2, FloatingActionButton floatingActionButton, FragmentContainerView fragmentContainerView3, AppCompatImageView appCompatImageView, TextView textView2, CoordinatorLayout coordinatorLayout2, MotionLayout motionLayout, MotionLayout motionLayout2, CardView cardView3, TextView textView3, TextView textView4, FloatingActionButton floatingActionButton2, QuietModesBannerBinding quietModesBannerBinding, MaterialButton materialButton, NestedScrollView nestedScrollView, FragmentContainerView fragmentContainerView4, ComposeView composeView3, CardView cardView4, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView5, LinearLayout linearLayout2, TextView textView6, LinearLayout linearLayout3, AppCompatImageView appCompatImageView4, View view2, Barrier barrier2, FragmentContainerView fragmentContainerView5, FragmentContainerView fragmentContainerView6, ConstraintLayout constraintLayout3, ImageView imageView2, ConstraintLayout constraintLayout4, ImageView imageView3, TextView textView7, TextView textView8) {
        // ViewDataBinding receives the binding component, the root view and its count of observed
        // local fields before any field is set.
        super(obj, view, i);
        this.barrierTop = barrier;
        this.fragmentTop = fragmentContainerView;
        this.contentLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.cardPrimary = cardView;
        this.bottomLayout = constraintLayout2;
        this.iconPrimary = imageView;
        this.titleView = textView;
        this.cardSecondary = cardView2;
        this.rowLayout = linearLayout;
        this.pager = viewPager2;
        this.composeView = composeView2;
        this.buttonBinding = buttonBinding2;
        this.fragmentBottom = fragmentContainerView2;
        this.fabPrimary = floatingActionButton;
        this.fragmentEnd = fragmentContainerView3;
        this.arrowView = appCompatImageView;
        this.valueView = textView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.motionLayoutPrimary = motionLayout;
        this.motionLayoutSecondary = motionLayout2;
        this.cardTertiary = cardView3;
        this.labelView = textView3;
        this.unitView = textView4;
        this.fabSecondary = floatingActionButton2;
        this.bannerBinding = quietModesBannerBinding;
        this.actionButton = materialButton;
        this.scrollView = nestedScrollView;
        this.fragmentAlt = fragmentContainerView4;
        this.composeViewAlt = composeView3;
        this.cardQuaternary = cardView4;
        this.chevronPrimary = appCompatImageView2;
        this.chevronSecondary = appCompatImageView3;
        this.statusView = textView5;
        this.rowLayoutPrimary = linearLayout2;
        this.captionView = textView6;
        this.rowLayoutSecondary = linearLayout3;
        this.arrowSecondary = appCompatImageView4;
        this.dividerView = view2;
        this.barrierBottom = barrier2;
        this.fragmentSecondaryAlt = fragmentContainerView5;
        this.fragmentTertiary = fragmentContainerView6;
        this.detailLayout = constraintLayout3;
        this.iconSecondary = imageView2;
        this.detailLayoutAlt = constraintLayout4;
        this.iconTertiary = imageView3;
        this.headerView = textView7;
        this.headerAltView = textView8;
        // findViewById searches the root and all its descendants and returns the first view with
        // the id.
        this.trendGraphContainer = view.findViewById(R.id.trend_graph_container);
        this.currentVal = view.findViewById(R.id.current_val);
        this.restoreDataBanner = view.findViewById(R.id.restore_data_banner);
        this.sensorMismatchBanner = view.findViewById(R.id.sensor_mismatch_banner);
        this.headerBanner = view.findViewById(R.id.header_banner);
        this.arrowsBackground = view.findViewById(R.id.arrows_background);
        this.last = view.findViewById(R.id.last);
        this.fingerstick = view.findViewById(R.id.fingerstick);
        this.view7 = view.findViewById(R.id.view7);
        this.view8 = view.findViewById(R.id.view8);
        this.urgentLowSoonBanner = view.findViewById(R.id.urgent_low_soon_banner);
        // No explicit cast is written, but the compiler inserts one for this generic call. A view
        // with this id that is not a TextView therefore throws ClassCastException here, and the
        // same holds for the next line.
        this.urgentLowSoonBannerText = view.findViewById(R.id.urgent_low_soon_banner_text);
        this.trendLabel = view.findViewById(R.id.trend_label);
    }

    /**
     * Inflates a fresh hierarchy with no parent and no attach, through runStatic case 33.
     */
    @NonNull
    public static GlucoseScreenBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return (GlucoseScreenBinding3) runStatic(306183, layoutInflater);
    }

    @NonNull
    public static GlucoseScreenBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (GlucoseScreenBinding3) runStatic(991960, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    /**
     * Wraps an already inflated view instead of inflating one (case 32).
     */
    public static GlucoseScreenBinding3 bind(@NonNull View view) {
        return (GlucoseScreenBinding3) runStatic(428642, view);
    }

    /**
     * Shared static switch behind bind and both inflate methods. A code that reduces to none of
     * 32, 33 or 34 returns null, which the wrappers pass on as a null binding.
     */
    public static Object runStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // getDefaultComponent returns the component set with
                // DataBindingUtil.setDefaultComponent, or null if none was set.
                return (GlucoseScreenBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], LayoutIds.glucoseScreen);
            case 33:
                // A null parent with attach set to false leaves the root without layout params
                // from a parent.
                return (GlucoseScreenBinding3) ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.glucoseScreen, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                return (GlucoseScreenBinding3) ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.glucoseScreen, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
}
