// Stand-in for mobile-ffmpeg's record of one running execution: its id and the ffmpeg process.
package a1;

public final class k0_2 {
    public final long id;
    public final Process process;

    public k0_2(long id, Process process) {
        this.id = id;
        this.process = process;
    }
}
