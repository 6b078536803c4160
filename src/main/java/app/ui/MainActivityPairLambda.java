/*
 * Typed one-argument function that turns a Pair into a LiveData<Boolean> by calling
 * MainActivityViewModel.pairLiveData. invoke sends the Pair through dispatch and casts the result;
 * when the code matches no case, dispatch returns null, and invoke then returns null too.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import com.fendaria.phoenix.ui.MainActivityViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MainActivityPairLambda
implements Function1<Pair, LiveData<Boolean>> {
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5815:
            return MainActivityViewModel.pairLiveData((Pair)(Object) args[0]);
        }
        return null;
    }

    @Override
    public final LiveData<Boolean> invoke(Pair object) {
        return (LiveData<Boolean>) dispatch(961003, object);
    }

    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
