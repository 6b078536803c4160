/*
 * Inflates the item layout into a parent view and collects its five child views into one immutable
 * holder. The parent itself becomes the binding root, so getRoot returns the parent rather than a
 * separate inflated view. Lookup stops at the first missing child and throws a
 * NullPointerException naming that child's resource.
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

public final class ItemLayoutBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout layoutSecondary;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    public ItemLayoutBinding2(
            @NonNull View rootView,
            @NonNull ConstraintLayout layoutMain,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout layoutSecondary,
            @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.iconImage = iconImage;
        this.layoutSecondary = layoutSecondary;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    public static ItemLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before anything is inflated, with a message produced from two
        // key-derived values rather than a literal.
        if (parent == null) {
            int key = KeySource.key();
            String message = StringDecoder.decode("", (short) (key ^ 0x1103), (short) (KeySource.key() ^ 0x1429));
            throw new NullPointerException(message);
        }
        // The two-argument inflate attaches the inflated views to parent, which is why the
        // children are then searched for under parent.
        inflater.inflate(R.layout.item_layout, parent);
        // id holds the view id looked up last, reported if that view is missing
        int id = R.id.layout_main;
        ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
        // Each check nests inside the last, so the lookups run in a fixed order: main layout,
        // icon, secondary layout, then the two text views.
        if (layoutMain != null) {
            id = R.id.icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(parent, id);
            if (iconImage != null) {
                id = R.id.layout_secondary;
                ConstraintLayout layoutSecondary = (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
                if (layoutSecondary != null) {
                    id = R.id.text_view1;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(parent, id);
                    if (textView1 != null) {
                        id = R.id.text_view2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(parent, id);
                        if (textView2 != null) {
                            // Reached only when all five views are found.
                            return new ItemLayoutBinding2(parent, layoutMain, iconImage, layoutSecondary,
                                    textView1, textView2);
                        }
                    }
                }
            }
        }
        // Any missing view falls through to here with id still set to the one that failed, so for
        // example a missing icon_image reports that resource's name.
        String resourceName = parent.getResources().getResourceName(id);
        // decodes the message prefix character by character
        short offset = (short) (KeySeed.value() ^ 0x146d);
        short shift = (short) (KeySeed.value() ^ 0x224a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(offset + length + codec.toCode(ch) - shift);
            length++;
        }
        // The exception text is the prefix followed by the full resource name of the missing view.
        throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
