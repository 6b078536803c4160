/*
 * A mapper that ignores its Boolean input and returns a new TagBinding built from an
 * EmptyBindingStub, the stored tag and -1. apply sends the item to handle with a fixed selector.
 * The remainder modulo a value mixed from RandomSource.nextInt3() picks the case, and any other
 * remainder gives null.
 */
package app.ui;

public class StringTagMapper implements Mapper2 {
    public final ConnectionObservableProvider source;
    public final String tag;

    public StringTagMapper(ConnectionObservableProvider connectionObservableProvider, String str) {
        this.source = connectionObservableProvider;
        this.tag = str;
    }

    @Override
    public Object apply(Object obj) {
        return handle(135414, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Boolean bool = (Boolean) objArr[0];
                // Every matched call builds a new TagBinding, so results are never shared between
                // emissions.
                return new TagBinding(new EmptyBindingStub(), this.tag, -1);
            default:
                return null;
        }
    }
}
