/*
 * Flow stage that returns EmptyResult.VALUE for any input, without using the input's content.
 */
package app.ui;

public final class ResultMapper11 implements FlowStage {
    @Override
    public final Object apply(Object obj) {
        return handle(625254, obj);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 708: {
                // Although the value goes unused, the cast still throws ClassCastException when
                // the argument is not a StageInput.
                StageInput input = (StageInput)args[0];
                return EmptyResult.VALUE;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
