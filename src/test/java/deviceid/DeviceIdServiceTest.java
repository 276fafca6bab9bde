/*
 * Checks that DeviceIdService.Stub.Proxy returns the device id and opt-out flag held by the object
 * it wraps.
 */
package deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdServiceTest {

    @Test
    public void proxyReadsTheIdAndOptOutFlagOfTheService() throws RemoteException {
        // The Proxy sends each call to the object it wraps, so matching values show that both
        // calls reach it and their results come back intact.
        DeviceIdService service = new DeviceIdService.Stub.Proxy(new DeviceIdServiceStandIn("A1B2-C3D4", true));
        assertEquals("A1B2-C3D4", service.getDeviceId());
        assertTrue(service.isOptOutTracking());
    }
}
