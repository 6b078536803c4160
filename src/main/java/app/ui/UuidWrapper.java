/*
 * A DecodeException that carries a UUID. Its message is a header string, rewritten code point by
 * code point with a key from SeedHolder, followed by the UUID's string form. getUuid returns the
 * stored UUID through dispatch.
 */
package app.ui;

import java.util.UUID;

public class UuidWrapper extends DecodeException {
    public final UUID uuid;

    public UuidWrapper(UUID uuid) {
        // The message is built by a static helper because the super call must run before any field
        // can be set.
        super(message(uuid));
        this.uuid = uuid;
    }

    private static String message(UUID uuid) {
        StringBuilder builder = new StringBuilder();
        String header = "";

        int seed = SeedHolder.seedKey();
        // xor is the SeedHolder key XORed with a constant, cut to 16 bits.
        short xor = (short) (~3019 & seed | ~seed & 0xbcb);

        int[] data = new int[header.length()];

        int ctr = 0;

        StringCursor info = new StringCursor(header);

        while (info.hasNext()) {
            int point = info.nextCodePoint();
            FieldCodec codec = FieldCodec.lookup(point);

            // Adds 2*xor + position to the decoded value; for example, xor 1, position 2 and
            // decoded 40 give 44.
            data[ctr] = codec.encode(xor + xor + ctr + codec.decode(point));
            ctr++;
        }

        // The UUID is appended in its toString form after the rewritten header.
        return builder.append(
                new String(data, 0, ctr)
        ).append(uuid).toString();
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 1:
                return this.uuid;
        }
        return null;
    }

    public UUID getUuid() {
        return (UUID) this.dispatch(906205);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
