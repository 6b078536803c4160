/*
 * Kotlin Function0 whose invoke routes a fixed selector through handle, whose only case returns
 * Unit.INSTANCE, while other reduced selectors return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelInvoker3 implements Function0 {
    private Object handle(int selector, Object... os) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.handle(360948);
    }

    public Object dispatch(int b, java.lang.Object... args) {
        return this.handle(b, args);
    }
}
