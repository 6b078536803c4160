/*
 * Binds an inflated card layout to typed view fields. dispatchStatic has a case that inflates the
 * layout without attaching it to a parent, looks up the image, title and card children by id, and
 * returns a new binding holding them. If any child is missing it throws a NullPointerException
 * whose text ends with that id's resource name. inflate9 and getRoot reach the static and instance
 * switches with fixed selectors.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView card;

  public ItemCardBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage,
      @NonNull TextView titleText, @NonNull CardView card) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.titleText = titleText;
    this.card = card;
  }

  @NonNull
  public static ItemCardBinding4 inflate9(@NonNull LayoutInflater inflater) {
    return (ItemCardBinding4) dispatchStatic(1016420, inflater);
  }

  public static Object dispatchStatic(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 2: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = null;
        // With a null parent and false, inflate returns the layout root itself, unattached; the
        // cast at the return assumes that root is a ConstraintLayout.
        View root = inflater.inflate(ResourceIds53.itemCardLayout, parent, false);
        if (false) {
          parent.addView(root);
        }
        // Holds the id looked up most recently, so after a break it names the child that was not
        // found.
        int id;
        // Each lookup breaks out of this block on a null result, which skips construction and
        // falls through to the exception below.
        missingId: {
          id = ResourceIds35.cardImageId;
          ImageView cardImage = (ImageView) ViewBindings.findChildViewById(root, id);
          if (cardImage == null) {
            break missingId;
          }

          id = ResourceIds35.titleId;
          TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
          if (titleText == null) {
            break missingId;
          }

          id = ResourceIds35.cardId;
          CardView card = (CardView) ViewBindings.findChildViewById(root, id);
          if (card == null) {
            break missingId;
          }

          return new ItemCardBinding4((ConstraintLayout) root, cardImage, titleText, card);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        int key;
        throw new NullPointerException(MessageCodec.decode("",
            (short) (((key = RandomSource.nextInt3()) | 0x1104) & (~key | ~4356))).concat(missingId));
      }
    }
    // A selector with no matching case yields null, and inflate9 then returns a null binding.
    return null;
  }

  private Object dispatchInstance(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 4476: {
        return rootView;
      }
    }
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatchInstance(812712);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }
}
