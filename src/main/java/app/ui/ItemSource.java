/*
 * Interface exposing a list of PointPairDistance items and a code-based dispatch.
 */
package app.ui;

import java.util.List;

public interface ItemSource {
    List<PointPairDistance> items();

    Object dispatch(int code, Object... args);
}
