package com.fendaria.appco.dexpolarisui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendaria.appco.dexpolarisui.R;

/**
 * Holds the views of R.layout.cell_image_view. All seven children are required.
 */
public final class CellImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trailingIcon;

  public CellImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalDetails, @NonNull ImageView bottomIcon,
      @NonNull ImageView leadingIcon, @NonNull ImageView middleIcon, @NonNull TextView summary,
      @NonNull TextView title, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.additionalDetails = additionalDetails;
    this.bottomIcon = bottomIcon;
    this.leadingIcon = leadingIcon;
    this.middleIcon = middleIcon;
    this.summary = summary;
    this.title = title;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_details;
      TextView additionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetails == null) {
        break missingId;
      }

      id = R.id.bottom_icon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.middle_icon;
      ImageView middleIcon = ViewBindings.findChildViewById(rootView, id);
      if (middleIcon == null) {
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

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      return new CellImageViewBinding((ConstraintLayout) rootView, additionalDetails, bottomIcon,
          leadingIcon, middleIcon, summary, title, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
