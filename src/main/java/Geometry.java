/**
 * Static helpers: a 3D Euclidean distance, and the crossing of two lines in x and y only. The
 * crossing is returned in an IntersectLineSegsResult whose parallel or ok flag tells which case
 * applied.
 */
public abstract class Geometry {
    
    static float distance(FloatPoint P1, FloatPoint P2) {
        float x1 = fabs(P1.x - P2.x);
        float y1 = fabs(P1.y - P2.y);
        float z1 = fabs(P1.z - P2.z);
        return (float) Math.sqrt((x1 * x1) + (y1 * y1) + (z1 * z1));
    }

    static float fabs(float f) {
        if (f < 0) {
            return -f;
        }
        return f;
    }
    
    /**
     * Each pair of points is turned into slope-intercept form, so the crossing found is that of
     * the full lines through them. z is ignored.
     */
    static IntersectLineSegsResult intersectLineSegs(FloatPoint P1, FloatPoint P2, FloatPoint P3, FloatPoint P4) {

        IntersectLineSegsResult result = new IntersectLineSegsResult();
        
        float a1, a2, b1, b2;

        // Vertical lines have no finite slope, so they are handled before any division by an x
        // difference.
        if (P1.x == P2.x && P3.x == P4.x) {
            // deux lignes verticales
            result.parallel = true;
        } else if (P1.x == P2.x) {
            // ligne 1 verticale
            a2 = (P3.y - P4.y) / (P3.x - P4.x);
            b2 = P3.y - a2 * P3.x;
            // The vertical line fixes x, and y comes from the other line's equation.
            result.p.x = P1.x;
            result.p.y = a2 * P1.x + b2;
            result.ok = true;
        } else if (P3.x == P4.x) {
            // ligne 2 verticale
            a1 = (P1.y - P2.y) / (P1.x - P2.x);
            b1 = P1.y - a1 * P1.x;
            result.p.x = P3.x;
            result.p.y = a1 * P3.x + b1;
            result.ok = true;
        } else {
            a1 = (P1.y - P2.y) / (P1.x - P2.x);
            a2 = (P3.y - P4.y) / (P3.x - P4.x);
            // Equal slopes, including identical lines, are reported as parallel with no point.
            if (a1 == a2) {
                result.parallel = true;
            } else {
                // Example: (0,0)-(1,1) gives a1=1, b1=0, and (0,2)-(2,0) gives a2=-1, b2=2, so
                // x=(0-2)/(-1-1)=1 and y=1.
                b1 = P1.y - a1 * P1.x;
                b2 = P3.y - a2 * P3.x;
                // a1x + b1 = a2x + b2;
                // -a2x + a1x = b2 - b1
                // x(a1 - a2) = b2 - b1
                result.p.x = (b1 - b2) / (a2 - a1);
                result.p.y = a1 * result.p.x + b1;
                result.ok = true;
            }
        }
        
        
        return result;
    }
}
