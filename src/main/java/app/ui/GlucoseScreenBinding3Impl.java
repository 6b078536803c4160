package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

/**
 * The concrete GlucoseScreenBinding3 over the layout glucose_screen, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class GlucoseScreenBinding3Impl extends GlucoseScreenBinding3 {
    public GlucoseScreenBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.barrier_top),
                root.findViewById(R.id.fragment_top),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.card_primary),
                root.findViewById(R.id.bottom_layout),
                root.findViewById(R.id.icon_primary),
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.card_secondary),
                root.findViewById(R.id.row_layout),
                root.findViewById(R.id.pager),
                root.findViewById(R.id.compose_view),
                null,
                root.findViewById(R.id.fragment_bottom),
                root.findViewById(R.id.fab_primary),
                root.findViewById(R.id.fragment_end),
                root.findViewById(R.id.arrow_view),
                root.findViewById(R.id.value_view),
                root.findViewById(R.id.coordinator_layout),
                root.findViewById(R.id.motion_layout_primary),
                root.findViewById(R.id.motion_layout_secondary),
                root.findViewById(R.id.card_tertiary),
                root.findViewById(R.id.label_view),
                root.findViewById(R.id.unit_view),
                root.findViewById(R.id.fab_secondary),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.banner_binding)),
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.fragment_alt),
                root.findViewById(R.id.compose_view_alt),
                root.findViewById(R.id.card_quaternary),
                root.findViewById(R.id.chevron_primary),
                root.findViewById(R.id.chevron_secondary),
                root.findViewById(R.id.status_view),
                root.findViewById(R.id.row_layout_primary),
                root.findViewById(R.id.caption_view),
                root.findViewById(R.id.row_layout_secondary),
                root.findViewById(R.id.arrow_secondary),
                root.findViewById(R.id.divider_view),
                root.findViewById(R.id.barrier_bottom),
                root.findViewById(R.id.fragment_secondary_alt),
                root.findViewById(R.id.fragment_tertiary),
                root.findViewById(R.id.detail_layout),
                root.findViewById(R.id.icon_secondary),
                root.findViewById(R.id.detail_layout_alt),
                root.findViewById(R.id.icon_tertiary),
                root.findViewById(R.id.header_view),
                root.findViewById(R.id.header_alt_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable GlucoseScreenViewModel glucoseScreenViewModel) {
        this.viewModel = glucoseScreenViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GlucoseScreenViewModel) variable);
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
