/*
 * Each get call wraps a freshly built stream in a DelegatingInputStream.
 */
package app.ui;

public class DelegatingInputStreamSupplier extends BufferedStreamBuilder {

    @Override
    public Object get() {
        return new DelegatingInputStream(buildStream());
    }
}
