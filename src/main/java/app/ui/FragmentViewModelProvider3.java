/*
 * Deferred supplier that captures a fragment, a view model class, a value holder and a parameters
 * supplier. invoke hands all four to FragmentViewModels2.fragmentViewModels$lambda$0 and returns
 * its result. Nothing runs until invoke, and a remainder without a case returns null.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider3 implements Function0 {
    /**
     * All four captured values are final, so every invoke sees the same references set in the
     * constructor.
     */
    public final Fragment fragment;
    public final Class viewModelClass;
    public final ValueHolder valueHolder;
    public final Function0 parameters;

    public FragmentViewModelProvider3(Fragment fragment, Class viewModelClass, ValueHolder valueHolder, Function0 parameters) {
        this.fragment = fragment;
        this.viewModelClass = viewModelClass;
        this.valueHolder = valueHolder;
        this.parameters = parameters;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                return FragmentViewModels2.fragmentViewModels$lambda$0(this.fragment, this.viewModelClass, this.valueHolder, this.parameters);
            }
            default: {
                return null;
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.dispatchInternal(348702, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
