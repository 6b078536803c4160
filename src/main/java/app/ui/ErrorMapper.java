/*
 * Turns a Throwable into an error result: GATT-related failures become a TaggedValue2 carrying a
 * new id and are passed to ActivityDetailHandler, and any other throwable is wrapped by
 * ComposeScreens2. Both apply and errorAsSingle go through handleMessage, which picks a branch
 * from an operation code.
 */
package app.ui;

public class ErrorMapper implements Mapper2 {
    public final ResultChainMapper errorMapper;

    public Observable4<TaggedValue2> errorAsSingle(Throwable t) {
        return (Observable4) handleMessage(1200109, t);
    }

    public ErrorMapper(ResultChainMapper errorMapper) {
        this.errorMapper = errorMapper;
    }

    @Override
    public Object apply(Object o) {
        return handleMessage(1004880, o);
    }

    private Object handleMessage(int what, Object... args) {
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                Throwable t = (Throwable) args[0];
                // Either GATT type takes the tagged path and is cast to GattFailure; its id is
                // drawn from the shared errorMapper's id source.
                if ((t instanceof GattCharacteristicRequest) || (t instanceof GattCallbackAdapter)) {
                    return ActivityDetailHandler.handle(new TaggedValue2(this.errorMapper.ids.nextId(), (GattFailure) t));
                }
                return ComposeScreens2.wrapError(t);
            case 708:
                return errorAsSingle((Throwable) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleMessage(i, args);
    }
}
