/*
 * Composable lambda of a Composer and an Int that renders content through
 * ThemeProvider.provideThemeFromContainer. It passes along the captured Koin container, content,
 * changed flags and mask. invoke forwards both arguments to invokeInternal, which reduces its
 * selector by a key-derived modulus and returns null for an unmatched case.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import org.koin.core.Koin;

public final class ComposeFunction implements Function2 {
    public final Koin container;
    public final Function2 content;
    public final int changed;
    public final int mask;
    public ComposeFunction(Koin container, Function2 content,
                           int changed, int mask) {
        this.container = container;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }
    private Object invokeInternal(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 5816: {
                // The second argument must be an Integer; any other type fails the cast.
                return ThemeProvider.provideThemeFromContainer(this.container,
                        this.content, this.changed,
                        this.mask,(Composer)args[0],(Integer)args[1]);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer,Object obj) {
        return invokeInternal(483410, composer,obj);
    }
    public Object dispatch(int _selector, Object... args) {
        return invokeInternal(_selector, args);
    }
}
