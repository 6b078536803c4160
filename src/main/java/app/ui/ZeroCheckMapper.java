/*
 * Returns Boolean true when the boxed Long input is zero; a null input fails on unboxing.
 */
package app.ui;

public final class ZeroCheckMapper implements ByteMapper {

    @Override
    public Object apply(Object obj) {
        return ((Long) obj) == 0L;
    }

}
