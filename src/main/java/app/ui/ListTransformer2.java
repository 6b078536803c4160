package app.ui;

import java.util.List;

public interface ListTransformer2<T> {

    /**
     * Method that must be overridden to apply the transformation to the input list.
     */
    List<T> transform(List<T> inputList);

    /**
     * Generic entry point; what each method id does is left to the implementation.
     */
    Object dispatch(int _i, Object... _args);
}
