/*
 * Collects six request settings in public fields and turns them into a RequestKey. The mode case
 * accepts only -1 through 2, and the interval case accepts only 1, 2, 4 or 6. Each setter stores
 * its argument and returns the builder itself for chaining. build copies the current primitive
 * fields into a new RequestKey, so later setter calls do not change a key already built. timeout,
 * count and limit keep their defaults of 0, 1 and 3 unless they are assigned directly.
 */
package app.ui;

public final class SettingsBuilder implements SettingsStep {

    public int mode = 0;

    public int interval = 1;

    public long timeout = 0;

    public int count = 1;

    public int limit = 3;

    public boolean enabled = true;

    public SettingsBuilder setMode(int method) {
        return (SettingsBuilder) dispatch(379629, method);
    }

    public SettingsBuilder setInterval(int minutes) {
        return (SettingsBuilder) dispatch(281660, minutes);
    }

    @Override
    public SettingsStep setEnabled(boolean whichboolean) {
        return (SettingsStep) dispatch(930111, whichboolean);
    }

    public RequestKey build() {
        return (RequestKey) dispatch(1126633);
    }

    @Override
    public Object dispatch(int n, Object... a) {
        // result starts as this, so every setter case returns the builder; only the build case
        // replaces it, and unmatched selectors return null.
        Object result = this;
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                int mode = this.mode;
                int interval = this.interval;
                long timeout = this.timeout;
                int count = this.count;
                int limit = this.limit;
                boolean enabled = this.enabled;
                result = new RequestKey(mode, interval, timeout, count, limit, enabled);
                break;
            }
            case 2: {
                int interval = (Integer) a[0];
                // For example, 3 or 5 is rejected with an IllegalArgumentException whose message
                // ends with the rejected value.
                if (interval == 1 || interval == 2 || interval == 4 || interval == 6) {
                    this.interval = interval;
                    break;
                } else {
                    throw new IllegalArgumentException(KeyTypeDecompiler.decode("",
                            (short) (StringSeed.current() ^ 0x3c2e),
                            (short) (StringSeed.current() ^ 0xbd7)) + interval);
                }
            }
            case 3: {
                int mode = (Integer) a[0];
                // The range is inclusive: -1 and 2 pass, while -2 or 3 throws with the rejected
                // mode appended to the message.
                if (mode >= -1 && mode <= 2) {
                    this.mode = mode;
                    break;
                } else {
                    StringBuilder builder = new StringBuilder();
                    short seed = (short) (StringSeed.current() ^ 0x2476);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        Glyph glyph = Glyph.of(code);
                        codes[length] = glyph.fromIndex(glyph.toIndex(code) - (seed + seed + length));
                        length++;
                    }
                    throw new IllegalArgumentException(
                            builder.append(new String(codes, 0, length)).append(mode).toString());
                }
            }
            case 11661:
                // Any boolean is accepted; a null in a[0] fails on unboxing.
                this.enabled = (Boolean) a[0];
                break;
            default:
                return null;
        }
        return result;
    }
}
