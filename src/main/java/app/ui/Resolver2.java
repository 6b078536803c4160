/*
 * Declares resolving an int from an ImageHeaderParser, plus indexed dispatch.
 */
package app.ui;

public interface Resolver2 {
    int resolve(ImageHeaderParser parser);

    Object call(int i, Object... objArr);
}
