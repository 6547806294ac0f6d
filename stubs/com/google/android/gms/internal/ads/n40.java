// Stand-in for the ads SDK's listener (not served; see README).
package com.google.android.gms.internal.ads;

public class n40 {}
