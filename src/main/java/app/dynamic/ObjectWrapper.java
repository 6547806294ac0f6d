/*
 * Binder interface for the dynamic object wrapper descriptor. asInterface turns an IBinder into an
 * ObjectWrapper. A null binder gives null. A binder in this process that already implements the
 * interface is returned as it is, and any other binder is wrapped in ObjectWrapperProxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    abstract class Stub extends BaseStub implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This descriptor must match the one passed to the Stub constructor and to
            // ObjectWrapperProxy, or a local object would not be found here.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper)localInterface;
            } else {
                return new ObjectWrapperProxy(binder);
            }
        }
    }
}
