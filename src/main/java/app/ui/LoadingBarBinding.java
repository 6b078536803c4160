/*
 * View binding for a loading-bar layout, made of a LinearLayout root holding a ProgressBar and a
 * TextView. inflate11 inflates the layout without a parent, finds both children by id and builds
 * the binding, while getRoot returns the root through handle. If either child is missing, the
 * static path throws NullPointerException naming the resource that could not be found.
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

public final class LoadingBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;

    public LoadingBarBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar2, @NonNull TextView textView2) {
        rootView = linearLayout;
        progressBar = progressBar2;
        textView = textView2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4476:
                return rootView;
            default:
                return null;
        }
    }

    @NonNull
    public static LoadingBarBinding inflate11(@NonNull LayoutInflater layoutInflater) {
        return (LoadingBarBinding) handleStatic(575564, layoutInflater);
    }

    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // Inflated with a null parent and attachToRoot false, so the caller is responsible
                // for attaching the returned view.
                View inflate = ((LayoutInflater) objArr[0]).inflate(ResourceIds53.loadingBarLayout, (ViewGroup) null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                // i2 tracks the id currently being looked up, so the exception below can name the
                // child that was absent. It moves to the text view id only once the progress bar
                // has been found.
                int i2 = ResourceIds35.progressBarId;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i2);
                if (progressBar != null) {
                    i2 = ResourceIds35.textViewId;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView != null) {
                        // The inflated root is cast to LinearLayout, so the layout's top-level
                        // element must be one.
                        return new LoadingBarBinding((LinearLayout) inflate, progressBar, textView);
                    }
                }
                int seed = MersenneTwister.nextInt();
                // getResourceName turns the missing id into its resource name, which is appended
                // to a prefix from StringDecoder14 seeded with a MersenneTwister value.
                throw new NullPointerException(StringDecoder14.decodeString("", (short) (~11051 & seed | ~seed & 11051)).concat(inflate.getResources().getResourceName(i2)));
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return (View) handle(984156, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
