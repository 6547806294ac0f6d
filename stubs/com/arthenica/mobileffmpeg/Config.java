// Stand-in for mobile-ffmpeg's Config: the running executions, and cancelling one of them.
package com.arthenica.mobileffmpeg;

import a1.k0_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Config {
    public static final List<k0_2> a = Collections.synchronizedList(new ArrayList<>());

    /**
     * Kills the matching ffmpeg process outright, where the library's native call cancels the
     * execution inside its own code.
     */
    public static void nativeFFmpegCancel(long id) {
        synchronized (a) {
            for (Iterator<k0_2> it = a.iterator(); it.hasNext(); ) {
                k0_2 run = it.next();
                if (run.id == id) {
                    it.remove();
                    run.process.destroyForcibly();
                }
            }
        }
    }
}
