package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;

/** View binding of the settings screen layout: the views SettingsScreenFragment and its callbacks reach. */
public final class SettingsScreenBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ComposeView composeView;
   @NonNull
   public final CellSingleView quickGlanceCell;
   @NonNull
   public final ConstraintLayout updateTargetRangeRow;

   public SettingsScreenBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
         @NonNull CellSingleView quickGlanceCell, @NonNull ConstraintLayout updateTargetRangeRow) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.quickGlanceCell = quickGlanceCell;
      this.updateTargetRangeRow = updateTargetRangeRow;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.settings_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SettingsScreenBinding bind(@NonNull View rootView) {
      return new SettingsScreenBinding((FrameLayout) rootView,
            (ComposeView) rootView.findViewById(R.id.compose_view),
            (CellSingleView) rootView.findViewById(R.id.quick_glance_cell),
            (ConstraintLayout) rootView.findViewById(R.id.update_target_range_row));
   }
}
