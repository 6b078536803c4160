/*
 * Stateless stage that converts each value with ValueConversions.convert; dispatch sends its first
 * argument to apply.
 */
package app.ui;

public final class ValueMapper7 implements FlowStage {
    public ValueMapper7() {

    }

    @Override
    public final Object apply(Object it) {
        return ValueConversions.convert(it);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is ignored; args must hold at least one element.
        return apply(args[0]);
    }
}
