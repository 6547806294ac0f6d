// Stand-in for CrystalRangeSeekbar's range change listener (shrunk name; not served here).
package t2;

public interface a_2 {
    void a(Number min, Number max);
}
