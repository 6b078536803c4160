/*
 * Abstract data binding for the start-new-sensor layout. It holds final references to the layout's
 * views and the bound StartNewSensorViewModel, while a concrete subclass supplies setViewModel and
 * the binding work. The static inflate and bind methods route through handleStatic, which creates
 * or attaches a binding for the startNewSensor layout using the default DataBindingComponent.
 * getViewModel goes through the instance handle. Both dispatchers pick their case from a code's
 * remainder modulo a runtime-derived divisor and return null on no match, so the callers' casts
 * then yield null rather than a binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class StartNewSensorBinding extends ViewDataBinding {
    /**
     * Written only by subclasses, since setViewModel is abstract here, and read back through
     * getViewModel; it stays null until a model is set.
     */
    @Bindable({})
    public StartNewSensorViewModel viewModel;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;

    public abstract void setViewModel(@Nullable StartNewSensorViewModel viewModel);
    /**
     * Returns the field as it stands, so it may be null before setViewModel is called.
     */
    @Nullable
    public StartNewSensorViewModel getViewModel() {
        return (StartNewSensorViewModel)handle(220457);
    }

    /**
     * Each view argument is stored exactly as given; field is passed to ViewDataBinding as the
     * count of observable local fields it tracks.
     */
    public StartNewSensorBinding(Object component, View root, int field, TextView bodyText, View bottomDivider, TextView titleText, TextView hintText, View topDivider, MaterialButton button, TextView label, TextView caption, TextView noteText, LinearLayout container, ImageView icon, TextView warningText, TextView subtitleText, ScrollView scrollView, ImageView logo, LinearLayout footerContainer, Toolbar toolbar, TextView codeText, TextView detailText, TextView footerText) {
        super(component, root, field);
        this.bodyText = bodyText;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.hintText = hintText;
        this.topDivider = topDivider;
        this.button = button;
        this.label = label;
        this.caption = caption;
        this.noteText = noteText;
        this.container = container;
        this.icon = icon;
        this.warningText = warningText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.logo = logo;
        this.footerContainer = footerContainer;
        this.toolbar = toolbar;
        this.codeText = codeText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Shortest form: inflates with no parent and no attachment, and the caller adds the returned
     * root to a hierarchy itself.
     */
    @NonNull
    public static StartNewSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return (StartNewSensorBinding)handleStatic(1065435, inflater);
    }

    /**
     * With attach true the inflated root is added to parent; with false, parent is only used for
     * the root's layout parameters.
     */
    @NonNull
    public static StartNewSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return (StartNewSensorBinding)handleStatic(208216, inflater, parent, attach);
    }

    /**
     * The view must have been inflated from the startNewSensor layout; the cast fails if the
     * binding created is of another class.
     */
    public static StartNewSensorBinding bind(@NonNull View view) {
        return (StartNewSensorBinding)handleStatic(367412, view);
    }

    public static Object handleStatic(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            // Passes the layout id so ViewDataBinding.bind creates the binding class for
            // startNewSensor around the existing view.
            case 32: {
                View view = (View)objectArray[0];
                return (StartNewSensorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.startNewSensor);
            }
            // Null parent and attach false, so the new view hierarchy comes back unattached.
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                return (StartNewSensorBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.startNewSensor, null, false, DataBindingUtil.getDefaultComponent());
            }
            // Same inflation, but the caller's parent and attach flag are passed through
            // unchanged.
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                ViewGroup viewGroup = (ViewGroup)objectArray[1];
                boolean bl = (Boolean)objectArray[2];
                return (StartNewSensorBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.startNewSensor, viewGroup, bl, DataBindingUtil.getDefaultComponent());
            }
        }
        return null;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            // Plain read of the bound model, with no lock and no copy.
            case 29: {
                return this.viewModel;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
