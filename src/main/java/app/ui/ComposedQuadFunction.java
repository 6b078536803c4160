/*
 * Composes a four-argument function with a one-argument stage, both fixed at construction. apply
 * passes its four arguments to handle, which reduces the operation code modulo a value derived
 * from RandomSource.getFlagValue() and switches on the result. In the composing case, first's
 * result is fed into second. Any code that lands on another case yields null.
 */
package app.ui;

import java.io.IOException;

public final class ComposedQuadFunction implements QuadFunction2 {
    public final QuadFunction2 first;
    public final FlowStage second;

    public ComposedQuadFunction(QuadFunction2 quadFunction2, FlowStage flowStage) {
        this.first = quadFunction2;
        this.second = flowStage;
    }

    @Override // app.ui.QuadFunction2
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        return (Object) handle(735471, obj, obj2, obj3, obj4);
    }

    // Routes an operation code to its implementation.
    private Object handle(int i, Object... objArr) throws IOException {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i2) {
            case 711:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Object obj3 = objArr[2];
                Object obj4 = objArr[3];
                QuadFunction2 quadFunction2 = this.first;
                // first always runs before second, and an IOException from either one propagates
                // out unchanged.
                return this.second.apply(quadFunction2.apply(obj, obj2, obj3, obj4));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException {
        return handle(i, objArr);
    }
}
