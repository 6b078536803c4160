/*
 * View binding for a layout whose LinearLayout root holds a TextView and a ProgressBar. The static
 * dispatcher inflates the layout without a parent and looks up each child by id, text view first.
 * It builds the binding only when both lookups succeed; otherwise it throws NullPointerException
 * naming the missing view's resource. getRoot returns rootView through the instance handle, and
 * unmatched codes in either dispatcher return null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;

    /**
     * Arguments come in root, text, progress order, which differs from the field declaration
     * order.
     */
    public ProgressBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ProgressBinding) dispatchStatic(844976, layoutInflater);
    }

    // Routes an operation code to its implementation.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 2:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // With a null parent and attachToRoot false, inflate returns the layout's own root
                // view, which the later cast expects to be a LinearLayout.
                View inflate = layoutInflater.inflate(ResourceIds53.progressLayout, (ViewGroup) null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                // i2 always holds the id being looked up, so after a failed lookup it still names
                // the missing view for the error message.
                int i2 = ResourceIds35.textViewId;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = ResourceIds35.progressBarId;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i2);
                    if (progressBar != null) {
                        return new ProgressBinding((LinearLayout) inflate, textView, progressBar);
                    }
                }
                // Reached when either child lookup returned null; getResourceName turns the
                // missing id into its resource name.
                String resourceName = inflate.getResources().getResourceName(i2);
                // Decodes the message placed before the missing view's name
                short s = (short) (KeySeed.value() ^ 0x1b38);
                short s1 = (short) (KeySeed.value() ^ 0x6220);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each character code is shifted up by both seeds plus its position.
                    codes[length] = codec.fromCode(s + length + codec.toCode(c) + s1);
                    length++;
                }
                // The transformed prefix is joined with the resource name, so no binding is ever
                // built with a missing child.
                throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return (View) handle(726990, new Object[0]);
    }

    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 4476:
                return this.rootView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
