/*
 * Data-binding holder for the pen customization layout, keeping references to the layout's views
 * and a bindable view model. The static inflate and bind methods pass fixed opcodes and their
 * arguments to dispatchStatic, which inflates or binds the ResourceIds53.G7_CUSTOMIZE_YOUR_PEN
 * layout through ViewDataBinding with the default DataBindingUtil component. getViewModel reads
 * the field through dispatchLocal, and subclasses implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7CustomizeYourPenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView penImage;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView footerText;
    /**
     * Starts null and is returned as is by getViewModel, so callers must handle null before
     * setViewModel runs.
     */
    @Bindable({})
    public G7PensOnBoardingCustomizeYourPenViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Forwards the component, root view and i to ViewDataBinding, then stores each view as given;
     * several views share a type, so the parameter order alone decides which view lands in which
     * field.
     */
    public G7CustomizeYourPenBinding(Object obj, View view, int i, AppBarLayout appBarLayout2, TextView textView, TextView textView2, CardView cardView, TextView textView3, TextView textView4, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2, NestedScrollView nestedScrollView, TextView textView5, Toolbar toolbar2) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout2;
        this.subtitleText = textView;
        this.descriptionText = textView2;
        this.infoCard = cardView;
        this.captionText = textView3;
        this.labelText = textView4;
        this.penImage = imageView;
        this.saveButton = materialButton;
        this.cancelButton = materialButton2;
        this.scrollView = nestedScrollView;
        this.footerText = textView5;
        this.toolbar = toolbar2;
    }

    /**
     * Static switch shared by inflate and bind: objArr holds the arguments in the order the public
     * method received them, and a remainder outside cases 32 to 34 returns null, which the public
     * methods then cast and return.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        View view;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                view = (View) objArr[0];
                // Attaches to an already inflated view rather than creating a new hierarchy.
                obj = (G7CustomizeYourPenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.G7_CUSTOMIZE_YOUR_PEN);
                return obj;
            case 33:
                LayoutInflater layoutInflater;
                layoutInflater = (LayoutInflater) objArr[0];
                // Inflates with no parent and without attaching, so the caller must add the root
                // view to a container itself.
                obj = (G7CustomizeYourPenBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.G7_CUSTOMIZE_YOUR_PEN, null, false, DataBindingUtil.getDefaultComponent());
                return obj;
            case 34:
                LayoutInflater layoutInflater2;
                ViewGroup viewGroup;
                // Arguments are read as inflater, parent and attach flag, matching the order used
                // by the three-argument inflate.
                viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                layoutInflater2 = (LayoutInflater) objArr[0];
                obj = (G7CustomizeYourPenBinding) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.G7_CUSTOMIZE_YOUR_PEN, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
                return obj;
            default:
                return null;
        }
    }

    @NonNull
    public static G7CustomizeYourPenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7CustomizeYourPenBinding) dispatchStatic(269445, layoutInflater);
    }

    @NonNull
    public static G7CustomizeYourPenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (G7CustomizeYourPenBinding) dispatchStatic(893992, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static G7CustomizeYourPenBinding bind(@NonNull View view) {
        return (G7CustomizeYourPenBinding) dispatchStatic(1126664, view);
    }

    /**
     * Instance switch: case 29 returns the viewModel field, and any other remainder returns null.
     */
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    /**
     * Abstract here; the concrete subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable G7PensOnBoardingCustomizeYourPenViewModel g7PensOnBoardingCustomizeYourPenViewModel);

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Nullable
    public G7PensOnBoardingCustomizeYourPenViewModel getViewModel() {
        return (G7PensOnBoardingCustomizeYourPenViewModel) dispatchLocal(1200137, new Object[0]);
    }
}
