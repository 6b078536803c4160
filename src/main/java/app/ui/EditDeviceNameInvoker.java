/*
 * Wraps a fragment as a no-argument Kotlin function. invoke routes through invokeInternal, whose
 * matching branch calls the fragment class's static onCancelSetup with the stored fragment and
 * returns its result; any other code returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

import kotlin.jvm.functions.Function0;

public final class EditDeviceNameInvoker implements Function0 {

    private Object invokeInternal(final int fnId, final Object... args) {
        switch (fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                // Ignores args and uses the fragment captured by the constructor.
                return G7PensEditDeviceNameFragment.onCancelSetup(fragment);
            }
        }
        return null;
    }

    public Object dispatch(final int fnId, final Object... args) {
        return invokeInternal(fnId, args);
    }


    /**
     * Set once at construction and used only by the cancel-setup branch.
     */
    public final G7PensEditDeviceNameFragment fragment;

    @Override
    public final Object invoke() {
        return (Object) invokeInternal(581376);
    }

        public EditDeviceNameInvoker(G7PensEditDeviceNameFragment g7PensEditDeviceNameFragment) {
            this.fragment = g7PensEditDeviceNameFragment;
        }
}
