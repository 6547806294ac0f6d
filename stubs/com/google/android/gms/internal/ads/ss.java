// Stand-in for the ads SDK's ad web view (not served: keeps the last script it was asked to run).
package com.google.android.gms.internal.ads;

public class ss {
    public String script;

    public void e(String script) { this.script = script; }
}
