// Stand-in for CrystalRangeSeekbar's final value listener (shrunk name; the app adds no method).
package t2;

public interface b_2 {
}
