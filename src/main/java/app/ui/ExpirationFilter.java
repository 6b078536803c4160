package app.ui;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin predicate that keeps an item when its expiration, read after casting it to
 * ExpirationInfo, falls strictly after the stored expiry time.
 */
public final class ExpirationFilter implements Function1 {
    public final ZonedDateTime expiry;

    public ExpirationFilter(ZonedDateTime expiry) {
        this.expiry = expiry;
    }

    // The operation is selected by the code modulo a runtime key.
    private Object filter(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                final Object item = ((Object)args[0]);
                // Items that are not ExpirationInfo throw ClassCastException; an item expiring
                // exactly at expiry yields false.
                return this.expiry.isBefore(
                        ((ExpirationInfo)item).getExpiration());
            }

            default: return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return filter(826297, obj);
    }

    public Object dispatch(int _method, Object... args) {
        return filter(_method, args);
    }
}
