/*
 * No-argument function that resolves a view model through ViewModelResolver.INSTANCE.resolve. It
 * uses a class, key, qualifier and scope, plus three producer functions captured at construction.
 * The store and creation-extras producers are invoked on every matching call, while
 * parametersProducer is passed to the resolver without being invoked.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelProviderLambda implements Function0 {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final String key;
    public final Function0 extrasProducer;
    public final Qualifier qualifier;
    public final Scope scope;
    public final Function0 parametersProducer;

    public ViewModelProviderLambda(KClass kClass, Function0 storeProducer, String key, Function0 extrasProducer, Qualifier qualifier, Scope serviceLocator, Function0 parametersProducer) {
        this.viewModelClass = kClass;
        this.storeProducer = storeProducer;
        this.key = key;
        this.extrasProducer = extrasProducer;
        this.qualifier = qualifier;
        this.scope = serviceLocator;
        this.parametersProducer = parametersProducer;
    }

    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                KClass kClass = this.viewModelClass;
                // The store producer runs before the extras producer each time invoke reaches this
                // case, so the values they currently return are used and nothing is cached in this
                // class.
                return ViewModelResolver.INSTANCE.resolve(kClass, (ViewModelStore)this.storeProducer.invoke(), this.key, (CreationExtras)this.extrasProducer.invoke(), this.qualifier, this.scope, this.parametersProducer);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchImpl(765066, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
