// Stand-in for the ads SDK's native ad loader builder factory (not served; see README).
package l4;

import android.content.Context;
import com.google.android.gms.internal.ads.lu;

public class j_2 {
    final String unitId;

    public j_2(m_2 client, Context context, String unitId, lu adapters) { this.unitId = unitId; }

    public f0_2 d(Context context, boolean b) {
        f0_2 builder = new f0_2();
        builder.loader.unitId = unitId;
        return builder;
    }
}
