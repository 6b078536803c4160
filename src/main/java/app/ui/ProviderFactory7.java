/*
 * Supplies a new CharSink wrapping the writer from getWriter2 on each matching get; ids that match
 * no local case go to BufferedStreamBuilder's dispatch with the reduced id.
 */
package app.ui;

public class ProviderFactory7 extends BufferedStreamBuilder {
    @Override
    public Object get() {
        return dispatch(26735);
    }

    private Object sink_get(Object... params) {
        return new CharSink(this.getWriter2(), null);
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        int id = fid % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 2243:
                return sink_get(params);
        }
        return super.dispatch(id, params);
    }
}
