package app.ui;

public final class IdentityFunction3 implements ByteMapper<Object, Object> {

    /**
     * Returns the input as-is.
     * @param t the item to return
     * @return the input t
     */
    @Override
    public Object apply(Object t) {
        return t;
    }

    @Override
    public String toString() {
        int seed = SeedProvider2.doseLog();
        return (StringDecoder4.lookupSymbol("", (short) (seed ^ 0x6250)));
    }
}
