/*
 * A view binding that holds a FrameLayout root and a ComposeView. The static inflate goes through
 * dispatchStatic, and getRoot goes through run. Each of those switches on a code taken modulo a
 * value built from DispatchKey.value(), so the key decides which case a given code reaches.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ComposeView composeView;

    public ComposeViewBinding2(@NonNull FrameLayout root, @NonNull ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Returns null when 759254 does not reduce to case 2; otherwise it returns what
        // StringDecoder2.bind produced, cast to this type.
        return (ComposeViewBinding2) dispatchStatic(759254,inflater) ;
    }

    static public Object dispatchStatic(int switchCode,Object ... objects) {
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 2 :
                LayoutInflater inflater = (LayoutInflater) objects[0] ;
                // The inflater is passed on together with a null and a false argument.
                return StringDecoder2.bind(inflater,null,false);
        }
        return null;
    }

    private Object run(int switchCode,Object ... objects) {
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 4476 :
                return root;
        }
        return null;
    }
    @Override
    @NonNull
    public View getRoot() {
        // The result is root only when 971910 reduces to case 4476, and null in every other case.
        return (View) run(971910) ;
    }

    public Object dispatch(int switchCode,Object ... objects) {
        return run(switchCode, objects);
    }
}
