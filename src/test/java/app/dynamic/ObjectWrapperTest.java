/*
 * Checks the three outcomes of ObjectWrapper.Stub.asInterface: null gives null, a Stub in the same
 * process comes back as itself, and a plain Binder is wrapped in an ObjectWrapperProxy whose
 * asBinder returns that same Binder.
 */
package app.dynamic;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

	@Test
	public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
		assertNull(ObjectWrapper.Stub.asInterface(null));
		ObjectWrapper.Stub local = new ObjectWrapper.Stub() {
		};
		assertSame(local, ObjectWrapper.Stub.asInterface(local));
		Binder remote = new Binder();
		ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(remote);
		assertTrue(proxy instanceof ObjectWrapperProxy);
		assertSame(remote, proxy.asBinder());
	}
}
