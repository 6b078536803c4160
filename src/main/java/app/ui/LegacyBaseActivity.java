/*
 * Deprecated empty subclass; it adds nothing to UriStreamLoaderFactory2.
 */
package app.ui;

@Deprecated
public class LegacyBaseActivity extends UriStreamLoaderFactory2 {
}
