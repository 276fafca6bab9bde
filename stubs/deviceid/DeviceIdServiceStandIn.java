// Stand-in for a phone maker's device id service (a device's, not served): a Binder that checks
// the interface token and answers transaction 1 with its id and transaction 3 with its opt-out flag.
package deviceid;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceIdServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
    private final String mDeviceId;
    private final boolean mOptOutTracking;

    public DeviceIdServiceStandIn(String deviceId, boolean optOutTracking) {
        mDeviceId = deviceId;
        mOptOutTracking = optOutTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(mDeviceId);
        } else {
            reply.writeInt(mOptOutTracking ? 1 : 0);
        }
        return true;
    }
}
