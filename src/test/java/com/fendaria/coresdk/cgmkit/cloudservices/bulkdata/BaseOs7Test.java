package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bulk-data base-OS field goes through the switch that the sdkutils seed (ConstantKeyC) drives. */
@RunWith(RobolectricTestRunner.class)
public class BaseOs7Test {

    @Test
    public void baseOsReachesItsCaseThroughTheSdkDispatchSeed() {
        assertNotNull(BaseOs7.baseOs());
        assertEquals(Build.VERSION.BASE_OS, BaseOs7.baseOs());
    }
}
