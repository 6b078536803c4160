/*
 * Binds the cell_summary layout: inflate builds it unattached, optionally adds it to a parent, and
 * bind looks up seven required children by ID, in the order the fields are declared, before
 * wrapping them with the ConstraintLayout root. The first lookup that fails stops the search and
 * throws NullPointerException naming that ID, so later views are never checked.
 */
package com.fendaria.appco.dexpolarisui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendaria.appco.dexpolarisui.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CellSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view, yet bind still
   * requires it as a child found by ID.
   */
  @NonNull
  public final Barrier controls;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final ImageView trailingIcon;

  public CellSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull Barrier controls, @NonNull ImageView leadingIcon, @NonNull TextView summary,
      @NonNull TextView title, @NonNull SwitchMaterial toggle, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.controls = controls;
    this.leadingIcon = leadingIcon;
    this.summary = summary;
    this.title = title;
    this.toggle = toggle;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // is done by hand afterward, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSummaryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the message after a break names the view that was
    // missing; for example, with chevron and controls present but leading_icon absent, it names
    // leading_icon.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.controls;
      Barrier controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new CellSummaryBinding((ConstraintLayout) rootView, chevron, controls, leadingIcon,
          summary, title, toggle, trailingIcon);
    }
    // getResourceName gives the full package:type/entry name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
