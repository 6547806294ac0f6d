// Stand-in for the ads SDK's adapter creator (not served; see README).
package com.google.android.gms.internal.ads;

public class lu {}
