// Stand-in for the ads SDK's digest factory interface (not served; see README).
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface d82 {
    Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
