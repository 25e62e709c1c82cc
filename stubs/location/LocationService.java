/*
 * Stand-in for the services' location service, which runs in the services package on a device:
 * a local Binder that checks the interface token, records each transaction code it receives and
 * answers with no exception.
 */
package location;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class LocationService extends Binder {
    public final List<Integer> codes = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(LocationServiceProxy.DESCRIPTOR);
        this.codes.add(code);
        reply.writeNoException();
        return true;
    }
}
