// Stand-in for mobile-ffmpeg's execution id counter under a second name: the same object as r1.c_2.a.
package app.ffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public final class SessionCounter {
    public static final AtomicLong ids = r1.c_2.a;
}
