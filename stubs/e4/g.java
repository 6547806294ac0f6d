// Stand-in for the ads SDK's banner view (not served: a plain empty view).
package e4;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public g(Context context) { super(context); }

    public void setAdUnitId(String unitId) {}

    public void setAdSize(f_2 size) {}

    public void b(e_2 request) {}

    public void c() {}

    public void d() {}

    public void a() {}
}
