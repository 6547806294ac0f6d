// Stand-in for the ads SDK's settings flag (not served: holds a value tests may set).
package com.google.android.gms.internal.ads;

public class rl {
    public Object value;

    public rl(Object value) { this.value = value; }

    public Object d() { return value; }
}
