/*
 * Binds the cell_slider layout to typed fields: inflate builds the view tree unattached,
 * optionally adds it to a parent, then bind finds the meta_data text view and the slider by ID and
 * wraps them with the root. If either child is absent, bind throws, so a built binding always
 * holds all three views.
 */
package com.fendaria.appco.dexpolarisui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendaria.appco.dexpolarisui.R;
import com.google.android.material.slider.Slider;

public final class CellSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView metaData;

  @NonNull
  public final Slider slider;

  public CellSliderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView metaData,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.metaData = metaData;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while
    // the parent still supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSliderBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view: if meta_data is
    // found but slider is not, the message names slider.
    int id;
    missingId: {
      id = R.id.meta_data;
      TextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new CellSliderBinding((ConstraintLayout) rootView, metaData, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
