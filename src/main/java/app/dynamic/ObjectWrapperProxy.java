/*
 * Client side of ObjectWrapper for a binder in another process, tagged with the same descriptor as
 * the Stub.
 */
package app.dynamic;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
