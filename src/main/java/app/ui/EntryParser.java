/*
 * Decodes a byte record into an InjectorEvent. Bytes 0–3 give the type and subtype as two shorts,
 * and bytes 4–8 give a little-endian byte and int. The byte picks a DateRecord whose start instant
 * the int is added to as seconds. Any bytes after index 8 become text, and the receipt instant and
 * the local UTC offset in minutes are stamped last.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Map;

public class EntryParser {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                final byte[] bytes = (byte[]) args[0];
                final Map map = (Map) args[1];
                final TimeSyncBuilder eventBuilder = new TimeSyncBuilder(null);
                // Each field is read from a copy of its range, so the input array is never
                // changed. If the array has fewer than 9 bytes but at least 4, copyOfRange pads
                // the missing bytes with zeros.
                final short readShort = ByteUtils2.readShort(Arrays.copyOfRange(bytes, 0, 2));
                eventBuilder.event.type = readShort;
                final short readShort2 = ByteUtils2.readShort(Arrays.copyOfRange(bytes, 2, 4));
                eventBuilder.event.subtype = readShort2;
                // After the signed byte, getInt takes the next four bytes least significant first;
                // for example, bytes 10 0E 00 00 give 3600.
                final ByteBuffer order = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 4, 9)).order(ByteOrder.LITTLE_ENDIAN);
                final byte value = order.get();
                final int int1 = order.getInt();
                final Reading2 reading2 = new Reading2(int1, value);
                eventBuilder.event.reading = reading2;
                // the lookup key is the unsigned value of the leading byte
                final Instant startDate = (map.get(Integer.valueOf(-1 - (-1 - value | -1 - 255))) != null)?
                        ((DateRecord) map.get(-1 - (-1 - value | -1 - 255))).getStartDate() : InstantConstants.referenceInstant;

                // With no DateRecord for the key, startDate falls back to referenceInstant. An int
                // of -1 also yields referenceInstant; otherwise, for example, 3600 gives startDate
                // plus one hour.
                final Instant time = (int1 == -1) ? InstantConstants.referenceInstant : startDate.plusSeconds(int1);

                eventBuilder.event.time = time;
                if (bytes.length > 9) {
                    // The tail is decoded with the platform default charset.
                    eventBuilder.event.text = new String(Arrays.copyOfRange(bytes, 9, bytes.length));
                }
                final Instant now = Instant.now();
                // For example, a +05:30 zone gives 19800 / 60 = 330. Instant.now() is called again
                // here rather than reusing now.
                final int n = ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
                eventBuilder.event.receivedAt = now;
                eventBuilder.event.offsetMinutes = n;
                final InjectorEvent event = eventBuilder.event;
                // Giving the builder a fresh InjectorEvent keeps later writes through it away from
                // the returned instance.
                eventBuilder.event = new InjectorEvent();
                return event;
        }
        return null;
    }

    public InjectorEvent parse(final byte[] array, final Map<Integer, DateRecord> to) {
        return (InjectorEvent) handle(134707, array, to);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
