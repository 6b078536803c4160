/*
 * A Mapper2 that returns the title field of a Choice. Its argument passes through dispatch, which
 * casts it to Choice.
 */
package app.ui;

public final class ResultUnwrapFunction implements Mapper2 {
    @Override
    public Object apply(Object it) {
        return dispatch(110922, it);
    }

    public Object dispatch(int x, Object... input) {
        switch (x % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                Choice it = (Choice) input[0];
                return it.title;
        }
        return null;
    }
}
