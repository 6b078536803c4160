/*
 * Base data binding for the layout identified by ResourceIds53.layoutId: it holds the views that
 * layout contains, such as cells, texts, dividers, a scroll view and a toolbar, together with the
 * bound HowToSettingsViewModel. The static inflate and bind methods pass a fixed id and their
 * arguments to dispatchStatic, which calls ViewDataBinding's inflateInternal or bind with that
 * layout id and the default DataBindingComponent. getViewModel reads the viewModel field through
 * the instance dispatch, and concrete subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel;

public abstract class HowToSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final CellSingleView eighthCell;
    @NonNull
    public final CellSingleView fifthCell;
    @NonNull
    public final CellSingleView firstCell;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final CellSingleView fourthCell;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable({})
    public HowToSettingsViewModel viewModel;

    /**
     * Abstract here, so the concrete binding decides how the model is stored and how views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable HowToSettingsViewModel viewModel);

    @Nullable
    public HowToSettingsViewModel getViewModel() {
        // Goes through dispatch, whose matching case returns the viewModel field as it is; an
        // unmatched reduced id returns null instead.
        return (HowToSettingsViewModel) dispatch(1212383);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static HowToSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return (HowToSettingsBinding) dispatchStatic(195969, inflater);
    }

    /**
     * Inflates against root and attaches only when attachToRoot is true; the flag is boxed so it
     * can travel through the Object varargs.
     */
    @NonNull
    public static HowToSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HowToSettingsBinding) dispatchStatic(759286, inflater, root, Boolean.valueOf(attachToRoot));
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static HowToSettingsBinding bind(@NonNull View view) {
        return (HowToSettingsBinding) dispatchStatic(1175648, view);
    }

    /**
     * Receives every view the layout exposes and stores each one in its final field; the super
     * call hands the root and the count of locally observed fields to ViewDataBinding.
     */
    public HowToSettingsBinding(Object bindingComponent, View root, int localFieldCount, View firstDivider, View secondDivider, View thirdDivider, TextView subtitleText, TextView captionText, CellSingleView firstCell, CellSingleView secondCell, CellSingleView thirdCell, CellSingleView fourthCell, TextView bodyText, TextView footerText, CellSingleView fifthCell, CellSingleView sixthCell, TextView headerText, TextView noteText, CellSingleView seventhCell, CellSingleView eighthCell, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.headerText = headerText;
        this.noteText = noteText;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CellSingleView sixthCell;
    @NonNull
    public final CellSingleView seventhCell;
    @NonNull
    public final CellSingleView secondCell;
    @NonNull
    public final CellSingleView thirdCell;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View thirdDivider;

    // Selects the operation from the call id
    private Object dispatch(int index, Object... args) {
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 29: {
                return this.viewModel;
            }
        }
    }

    // Selects the inflate or bind operation from the call id
    public static Object dispatchStatic(int index, Object... args) {
        HowToSettingsBinding binding;
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 32: {
                // bind reuses the given view rather than creating new views.
                binding = ((HowToSettingsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), ((View)args[0]), ResourceIds53.layoutId));
                return binding;
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent together with false yields a detached view hierarchy.
                binding = ((HowToSettingsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, defaultComponent));
                return binding;
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup root = (ViewGroup)args[1];
                // Unboxing would throw NullPointerException if the flag were null.
                boolean attachToRoot = ((Boolean)args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = ((HowToSettingsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, root, attachToRoot, defaultComponent));
                return binding;
            }
        }
    }
}
