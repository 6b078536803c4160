/*
 * Acts as a zero-argument function that defers to DependencyResolver.resolveInstance, using the
 * type, config and factory captured at construction, so each invoke resolves again from the same
 * three inputs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClassFactory implements Function0 {
    public final Class type;
    public final ValueHolder config;
    public final Function0 factory;

    public ClassFactory(Class type, ValueHolder config, Function0 factory) {
        this.type = type;
        this.config = config;
        this.factory = factory;
    }

    private Object route(int i, Object... objArr) {
        // Only a remainder of 5814 against the divisor from RandomSource.nextInt3() resolves the
        // instance; any other selector yields null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5814) {
            return null;
        }
        return DependencyResolver.resolveInstance(this.type, this.config, this.factory);
    }

    @Override
    public final Object invoke() {
        return route(667098, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
