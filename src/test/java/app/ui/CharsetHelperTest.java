package app.ui;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Charset lookups go through the switch that SwitchKey's seed drives: each call must reach its own case. */
@RunWith(RobolectricTestRunner.class)
public class CharsetHelperTest {

    @Test
    public void eachLookupReachesItsCaseThroughTheDispatchSeed() {
        assertEquals(StandardCharsets.UTF_16LE, CharsetHelper.forName("UTF-16LE"));
        assertEquals(Charset.defaultCharset(), CharsetHelper.forName(null));
        assertEquals(StandardCharsets.US_ASCII, CharsetHelper.forName(null, StandardCharsets.US_ASCII));
        assertEquals(Charset.defaultCharset(), CharsetHelper.toCharset(null));
    }
}
