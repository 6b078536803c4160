/*
 * A ViewException whose message is computed by UomScreenKt.unscramble at construction.
 */
package app.ui;

public final class DefaultEmptyTextHolder extends ViewException {
    public DefaultEmptyTextHolder() {
        super(UomScreenKt.unscramble("", ((short)(0x2D3 ^ RandomSource.nextInt3())), ((short)(0xC12 ^ RandomSource.nextInt3()))));
    }
}
