/*
 * A data-binding class for the sensor details layout. It holds typed references to the layout's
 * buttons, cells, dividers, containers, title text and toolbar, plus a bindable
 * SensorDetailsViewModel. The static inflate and bind methods create instances through
 * ViewDataBinding, using DataBindingUtil's default component and the layout id
 * ResourceIds53.layoutSensorDetails, by way of a shared static opcode switch. getViewModel reads
 * its field through a separate instance switch, while setViewModel is left abstract for a concrete
 * subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SensorDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonExtra;
    @NonNull
    public final MaterialButton buttonPrimary;
    @NonNull
    public final MaterialButton buttonSecondary;
    @NonNull
    public final MaterialButton buttonTertiary;
    @NonNull
    public final CellSingleView cellDetail;
    @NonNull
    public final CellSingleView cellEnd;
    @NonNull
    public final CellSingleView cellModel;
    @NonNull
    public final CellSingleView cellNotes;
    @NonNull
    public final CellSingleView cellStart;
    @NonNull
    public final CellSingleView cellStatus;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CellSingleView lastCell;
    @NonNull
    public final CellSingleView primaryCell;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CellSingleView sensorInfoCell;
    @NonNull
    public final CellSingleView serialCell;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CellSingleView warmupCell;

    @Bindable({})
    public SensorDetailsViewModel viewModel;

    /**
     * obj, view and i go to ViewDataBinding's constructor as binding component, root view and
     * local field count. The remaining arguments arrive in a fixed positional order that differs
     * from the field declaration order, so each one is matched to its field by position below.
     * Reordering parameters silently swaps views of the same type.
     */
    public SensorDetailsFragmentBinding(Object obj, View view, int i, CellSingleView cellSingleView, View view2, View view3, CellSingleView cellSingleView2, CellSingleView cellSingleView3, CellSingleView cellSingleView4, CellSingleView cellSingleView5, CellSingleView cellSingleView6, ConstraintLayout constraintLayout, TextView textView, FragmentContainerView fragmentContainerView, ScrollView scrollView, ConstraintLayout constraintLayout2, CellSingleView cellSingleView7, MaterialButton materialButton, CellSingleView cellSingleView8, CellSingleView cellSingleView9, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, CellSingleView cellSingleView10, CellSingleView cellSingleView11, Toolbar toolbar) {
        super(obj, view, i);
        this.primaryCell = cellSingleView;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.serialCell = cellSingleView2;
        this.cellStart = cellSingleView3;
        this.cellEnd = cellSingleView4;
        this.cellStatus = cellSingleView5;
        this.sensorInfoCell = cellSingleView6;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.fragmentContainer = fragmentContainerView;
        this.scrollView = scrollView;
        this.footerLayout = constraintLayout2;
        this.cellModel = cellSingleView7;
        this.buttonPrimary = materialButton;
        this.warmupCell = cellSingleView8;
        this.cellNotes = cellSingleView9;
        this.buttonSecondary = materialButton2;
        this.buttonTertiary = materialButton3;
        this.buttonExtra = materialButton4;
        this.lastCell = cellSingleView10;
        this.cellDetail = cellSingleView11;
        this.toolbar = toolbar;
    }

    private Object dispatchGetter(int i, Object... objArr) {
        // The opcode is reduced by a modulus derived from RandomSource.nextInt3(). The single case
        // returns viewModel, and any other remainder yields null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static SensorDetailsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (SensorDetailsFragmentBinding) dispatchStatic(979713, layoutInflater);
    }

    @NonNull
    public static SensorDetailsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (SensorDetailsFragmentBinding) dispatchStatic(906238, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static SensorDetailsFragmentBinding bind(@NonNull View view) {
        return (SensorDetailsFragmentBinding) dispatchStatic(967466, view);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds an already-inflated view to the sensor details layout id instead of
                // inflating a new one.
                return (SensorDetailsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.layoutSensorDetails);
            case 33:
                {
                    // Inflates with no parent and with attachToParent set to false, so the caller
                    // adds the root view itself.
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    return (SensorDetailsFragmentBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.layoutSensorDetails, null, false, defaultComponent);
                }
            case 34:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                // Inflates against the given parent and attaches only when booleanValue is true.
                // Passing the parent lets its layout params apply even when the view is not
                // attached.
                return (SensorDetailsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutSensorDetails, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @Nullable
    public SensorDetailsViewModel getViewModel() {
        // Nullable because no view model may have been set yet.
        return (SensorDetailsViewModel) dispatchGetter(1200137, new Object[0]);
    }

    /**
     * Abstract, so the concrete binding decides how the view model is stored and how the views
     * react to it.
     */
    public abstract void setViewModel(@Nullable SensorDetailsViewModel sensorDetailsViewModel);

    /**
     * Public entry point to the instance switch, so opcodes can be sent from outside the class.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchGetter(i, objArr);
    }
}
