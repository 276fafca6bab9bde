/*
 * Declares a Binder interface that reads a device identifier and an opt-out-tracking flag from
 * another process, with a client-side Proxy that packs each call into Parcels. Each Proxy method
 * follows the same steps: it obtains two Parcels, writes the interface token, sends a synchronous
 * transaction over the wrapped IBinder, rethrows any remote exception, reads the reply and
 * recycles both Parcels.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    abstract class Stub extends Binder implements DeviceIdService {

        public static final int VERSION = 0;

        public static class Proxy implements DeviceIdService {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes the transaction synchronous, so the reply Parcel is filled by
                    // the time transact returns; transaction code 1 serves getDeviceId.
                    remote.transact(1, data, reply, 0);
                    // readException rethrows an exception that the remote side wrote into the
                    // reply, so the string is read only when the call succeeded.
                    reply.readException();

                    return reply.readString();
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isOptOutTracking() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();

                    // The boolean arrives as an int, and any non-zero value counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    String getDeviceId() throws RemoteException;

    boolean isOptOutTracking() throws RemoteException;
}
