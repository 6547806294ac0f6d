// Stand-in for the ads SDK's native ad loader builder (not served; see README).
package l4;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.kx;

public class f0_2 {
    final u2 loader = new u2();

    public void X2(kx listener) throws RemoteException { loader.listener = listener; }

    public void K2(j3_2 listener) throws RemoteException {}

    public t2_2 e() throws RemoteException { return new t2_2(loader); }
}
