/*
 * Holds typed references to the views of the item_layout resource so callers can reach them
 * without repeated id lookups. The static inflate method inflates the layout without a parent and
 * finds each child by id in a fixed order. It builds the binding only once all children are found,
 * and the first missing view stops the search and is reported by resource name. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as layoutFifth.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * Returned by getRoot; when built through inflate it is the same object as layoutFifth.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Only stores the references and does no checks, so callers other than inflate must supply
   * non-null views themselves. The parameter order differs from the field order, so arguments must
   * be passed by position as inflate does.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
      @NonNull ConstraintLayout layoutFirst, @NonNull ImageView iconSecond,
      @NonNull TextView textFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ImageView iconThird, @NonNull TextView textSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull ImageView iconFourth,
      @NonNull TextView textThird, @NonNull View divider, @NonNull MaterialButton button,
      @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull ConstraintLayout layoutFourth, @NonNull ConstraintLayout layoutFifth,
      @NonNull TextView textSixth, @NonNull ImageView iconFifth) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.layoutFifth = layoutFifth;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view whose root layout_ attributes
    // are not resolved against any parent; the caller must add it to a container itself.
    View rootView = inflater.inflate(R.layout.item_layout, null, false);
    if (0 != 0) {
      ((ViewGroup) null).addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single reporting path below, so
    // reaching the return means all seventeen child lookups succeeded.
    missingId: {
      id = R.id.icon_first;
      // findChildViewById searches the root's descendants; a null here means the layout has no
      // view with that id, and the assignment to id just above makes it the one reported.
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.button;
      // The result is cast by assignment to the declared type, so a view with this id but another
      // class fails with ClassCastException rather than returning null.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      // The root view itself carries an id and is exposed as a second field.
      ConstraintLayout layoutFifth = (ConstraintLayout) rootView;

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.icon_fifth;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the order of the field
      // declarations.
      return new ItemLayoutBinding(layoutFifth, iconFirst, layoutFirst, iconSecond, textFirst,
          layoutSecond, iconThird, textSecond, layoutThird, iconFourth, textThird, divider,
          button, textFourth, textFifth, layoutFourth, layoutFifth, textSixth, iconFifth);
    }
    // Reached only after a break, with id still holding the last id tried. For example, if
    // text_first is absent, id was set to R.id.text_first just before the failed lookup, so its
    // full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
