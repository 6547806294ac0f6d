// Stand-in for the ads SDK's default renderer (not served; see README).
package com.google.android.gms.internal.ads;

public class fm1 extends rl1 {}
