// Stand-in for the ads SDK's renderer base (not served: records what it is given).
package com.google.android.gms.internal.ads;

public class rl1 {
    public boolean prepared;
    public int positioning;
    public String tag;

    public void f() { prepared = true; }

    public void b(int positioning) { this.positioning = positioning; }

    public void E(String tag) { this.tag = tag; }
}
