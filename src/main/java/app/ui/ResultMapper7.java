/*
 * Maps a GattServiceLookup to the result of DeviceConnection.fromResponse through dispatch; an id
 * that reduces to no case yields null.
 */
package app.ui;

public final class ResultMapper7 implements Mapper2 {
    @Override
    public final Object apply(Object input) {
        return this.dispatch(257874, input);
    }

    private Object lambda(int fid, Object... params) {
        // Ignores fid and casts the first argument.
        return DeviceConnection.fromResponse((GattServiceLookup) params[0]);
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return lambda(fid, params);
        }
        return null;
    }
}
