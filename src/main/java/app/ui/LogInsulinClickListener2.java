/*
 * Forwards clicks to LogInsulinFragment.onFastActingClick together with the clicked view, using
 * the fragment fixed at construction. onClick and dispatch route through handle, which acts only
 * when the reduced code matches its single case and always returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class LogInsulinClickListener2 implements View.OnClickListener {
    public final LogInsulinFragment fragment;

    private Object handle(int code, Object... args) {
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 6881:
                View it = (View) args[0];
                LogInsulinFragment.onFastActingClick(this.fragment, it);
                break;
            default:
        }
        return null;
    }

    public LogInsulinClickListener2(LogInsulinFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        handle(888593,  it);
    }

    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }

}
