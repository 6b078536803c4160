/*
 * Data-binding base for a pen-errors more-information screen, holding the inflated layout's views
 * as final fields plus a bindable view model slot. The static inflate and bind factories all route
 * through handleStatic, which builds the binding from one layout id using the default binding
 * component. getViewModel reads the field through handle. Setting the view model is left to a
 * concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensPenStateErrorsMoreInformationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PensErrorsMoreInformationBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final LinearLayout secondaryContainer;

    @NonNull
    public final LinearLayout primaryContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView primaryLabel;

    /**
     * Bindable with an empty dependency list. It is written by the subclass's setViewModel and
     * read by getViewModel, and stays null until set.
     */
    @Bindable({})
    public G7PensPenStateErrorsMoreInformationViewModel viewModel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located in the inflated hierarchy, and the constructor only stores
     * them. The parameter order differs from the field declaration order, so callers must pass
     * views in the order listed here.
     */
    public PensErrorsMoreInformationBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            TextView headerText,
            TextView subtitleText,
            TextView detailText,
            TextView footerText,
            LinearLayout primaryContainer,
            TextView primaryLabel,
            TextView secondaryLabel,
            LinearLayout secondaryContainer,
            TextView statusText,
            Toolbar toolbar,
            NestedScrollView scrollView) {

        // The parent must be constructed first; it receives the binding component, the root view
        // and the count of local observable fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.primaryContainer = primaryContainer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.secondaryContainer = secondaryContainer;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 29:
                result = viewModel;
                break;
        }
        return result;
    }

    @NonNull
    public static PensErrorsMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes only the inflater; the one-argument inflating branch in handleStatic uses a null
        // parent and does not attach.
        Object[] args = new Object[] { inflater };
        return (PensErrorsMoreInformationBinding) handleStatic(1187895, args);
    }

    @NonNull
    public static PensErrorsMoreInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed into the array and unboxed again in handleStatic; root may be
        // null, as the annotation allows.
        Object[] args = new Object[] { inflater, root, attachToRoot };
        return (PensErrorsMoreInformationBinding) handleStatic(636826, args);
    }

    public static PensErrorsMoreInformationBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        Object[] args = new Object[] { view };
        return (PensErrorsMoreInformationBinding) handleStatic(930728, args);
    }

    /**
     * Shared by all three factories: the opcode's remainder selects binding an existing view,
     * inflating without a parent, or inflating into a given parent. Each branch uses
     * DataBindingUtil's default component and the same layout id. A remainder that matches no case
     * returns null, which the callers' casts pass through.
     */
    public static Object handleStatic(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 32:
                View view = (View) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The view must come from this layout id for the returned binding to be of this
                // type.
                result = (PensErrorsMoreInformationBinding) ViewDataBinding.bind(defaultComponent, view,
                        LayoutIds.PENS_ERRORS_MORE_INFORMATION);
                break;
            case 33:
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent1 = DataBindingUtil.getDefaultComponent();
                result = (PensErrorsMoreInformationBinding) ViewDataBinding.inflateInternal(inflater,
                        LayoutIds.PENS_ERRORS_MORE_INFORMATION, null, false, defaultComponent1);
                break;
            case 34:
                LayoutInflater inflater1 = (LayoutInflater) args[0];
                ViewGroup root2 = (ViewGroup) args[1];
                boolean attachToRoot = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                result = (PensErrorsMoreInformationBinding) ViewDataBinding.inflateInternal(inflater1,
                        LayoutIds.PENS_ERRORS_MORE_INFORMATION, root2, attachToRoot, defaultComponent2);
                break;
        }
        return result;
    }

    /**
     * Left to a concrete subclass to implement.
     */
    public abstract void setViewModel(@Nullable G7PensPenStateErrorsMoreInformationViewModel viewModel);

    @Nullable
    public G7PensPenStateErrorsMoreInformationViewModel getViewModel() {
        // Reads the viewModel field through handle and returns null before a model has been set.
        return (G7PensPenStateErrorsMoreInformationViewModel) handle(404147, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
