// Stand-in for mobile-ffmpeg's execution id counter (holds the last id handed out).
package r1;

import java.util.concurrent.atomic.AtomicLong;

public final class c_2 {
    public static final AtomicLong a = new AtomicLong();
}
