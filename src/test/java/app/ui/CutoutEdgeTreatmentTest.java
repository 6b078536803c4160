package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.android.material.shape.ShapePath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notched edge is drawn to its whole length, so the shape's outline goes on from the edge's end. */
@RunWith(RobolectricTestRunner.class)
public class CutoutEdgeTreatmentTest {

    @Test
    @SuppressWarnings("deprecation")
    public void edgePathEndsAtTheEdgeLength() {
        ShapePath path = new ShapePath();

        new CutoutEdgeTreatment(10f, 20f, 5f).getEdgePath(100f, 50f, 1f, path);

        assertEquals(100f, path.endX, 0f);
        assertEquals(0f, path.endY, 0f);
    }
}
