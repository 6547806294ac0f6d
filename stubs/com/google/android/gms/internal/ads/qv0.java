// Stand-in for the ads SDK's executor (not served; see README).
package com.google.android.gms.internal.ads;

public class qv0 {}
