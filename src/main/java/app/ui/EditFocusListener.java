/*
 * Focus listener for a text field on the insulin event edit screen. On each focus change it passes
 * the stored edit text and fragment, along with the view and the new focus state, to the static
 * InsulinEventEditFragment.onEditTextFocusChange. The call goes through invoke with a fixed id.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class EditFocusListener implements View.OnFocusChangeListener {

    public final TextInputEditText editText;

    public final InsulinEventEditFragment fragment;

    public EditFocusListener(
        TextInputEditText textInputEditText, InsulinEventEditFragment insulinEventEditFragment
    ) {
        this.editText = textInputEditText;
        this.fragment = insulinEventEditFragment;
    }

    private Object invoke(int id, Object... args) {
        // The case is chosen by the id modulo a mask built from DispatchKey.get(). Any unmatched
        // key does nothing and returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 7041:
                InsulinEventEditFragment.onEditTextFocusChange(
                        editText, fragment, (View) args[0], ((Boolean) args[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is boxed here and unboxed again inside invoke.
        invoke(815277, view, Boolean.valueOf(hasFocus));
    }

    /**
     * Gives callers access to invoke by id. Both branches return null, so the result is always
     * null.
     */
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
