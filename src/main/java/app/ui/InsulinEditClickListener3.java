/*
 * Forwards a view click, with the fragment given at construction, to
 * InsulinEventEditFragment.onViewClicked. onClick and dispatch both go through handle, which acts
 * only when the reduced call code hits its single case; any other code returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener3 implements View.OnClickListener {

    public final InsulinEventEditFragment fragment;

    public InsulinEditClickListener3(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public final void onClick(android.view.View view) {
		handle(19127, view);
    }

    public Object dispatch(int _d, Object... _a) {
        return handle(_d, _a);
    }

    private Object handle(int _d, Object... _a) {
        Object _r=null;
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6881:
            final android.view.View view=(android.view.View)_a[0];
            InsulinEventEditFragment.onViewClicked(fragment, view);
            break;
        default:
            return null;
        }
        return _r;
    }
}
