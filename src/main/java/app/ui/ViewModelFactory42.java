/*
 * A provider that builds a new ConnectionStateObservable on each get, from a Context and a
 * StateQuery supplied by two injected providers. get forwards to dispatch, and case 2243 reads
 * both providers at call time, so every instance gets fresh values. Other remainders return null.
 */
package app.ui;

import android.content.Context;

public final class ViewModelFactory42 implements TypedSource {
    public final Provider3<Context> contextProvider;

    public final Provider3<StateQuery> stateProvider;

    public ViewModelFactory42(Provider3<Context> provider, Provider3<StateQuery> provider2) {
        this.contextProvider = provider;
        this.stateProvider = provider2;
    }


    @Override
    public Object get() {
        return dispatch(553313);
    }

    @Override
    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return new ConnectionStateObservable(contextProvider.get(), stateProvider.get());
        }
        return null;
    }
}
