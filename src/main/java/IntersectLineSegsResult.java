/**
 * Holds the crossing point p, which starts at the origin, and the flags ok and parallel, which
 * both start false.
 */
public class IntersectLineSegsResult {

    FloatPoint p = new FloatPoint();
    boolean ok = false;
    boolean parallel = false;
}
