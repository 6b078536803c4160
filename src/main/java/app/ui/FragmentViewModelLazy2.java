/*
 * Holds the seven inputs a fragment-scoped view-model lookup needs and, when invoked as a
 * Function0, hands them all to ViewModelLazySupport.fragmentViewModels. invoke passes a fixed code
 * to dispatchPrivate, which takes its remainder against the constant XORed with
 * RandomSource.nextInt3(). Only remainder 5814 performs the lookup; any other remainder makes
 * invoke return null.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazy2 implements Function0 {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Fragment fragment;
    public final ValueHolder valueHolder;
    public final String key;
    public final Function0 extrasProducer;

    public FragmentViewModelLazy2(Function0 function0, Function0 function02, Fragment fragment, KClass kClass, String str, ValueHolder holder, Function0 function03) {
        storeProducer = function0;
        factoryProducer = function02;
        this.fragment = fragment;
        viewModelClass = kClass;
        key = str;
        valueHolder = holder;
        extrasProducer = function03;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchPrivate(1046724);
    }

    // The operation is chosen by the remainder of the code against a runtime key.
    private Object dispatchPrivate(int i, Object... objArr) {
        final int identity = RandomSource.nextInt3();
        // Java's % keeps the sign of the dividend, so positive codes give non-negative remainders,
        // and a divisor of zero would throw ArithmeticException.
        switch (i % (0xbe4e639f ^ identity)) {
            case 5814:
                return ViewModelLazySupport.fragmentViewModels(storeProducer, factoryProducer, fragment, viewModelClass, key, valueHolder, extrasProducer);
            default:
                return null;
        }
    }

    /**
     * Public route into the same dispatcher; objArr is passed on, but the only case reads none of
     * it.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
