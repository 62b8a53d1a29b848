/*
 * Checks Geometry.intersectLineSegs on points in the z = 0 plane: a crossing beyond both segments,
 * a vertical line in either argument slot, and parallel lines.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// The branches of Geometry.intersectLineSegs, which works on whole lines.
class GeometryTest {

    static FloatPoint at(float x, float y) {
        return new FloatPoint(x, y, 0);
    }

    /**
     * Passes only for a reported crossing, and matches x and y within 1e-5 because the point comes
     * back as floats.
     */
    static void assertCrossing(float x, float y, IntersectLineSegsResult result) {
        assertTrue(result.ok);
        assertFalse(result.parallel);
        assertEquals(x, result.p.x, 1e-5);
        assertEquals(y, result.p.y, 1e-5);
    }

    @Test
    void slopedLinesCrossPastTheirEnds() {
        // The line y = 2x - 2 meets y = 7 - x at x = 3, y = 4, which is past the ends of both
        // segments.
        assertCrossing(3, 4, Geometry.intersectLineSegs(at(0, -2), at(1, 0), at(0, 7), at(1, 6)));
    }

    @Test
    void eitherLineMayBeVertical() {
        assertCrossing(3, 6, Geometry.intersectLineSegs(at(3, 0), at(3, 1), at(0, 0), at(1, 2)));
        assertCrossing(3, 6, Geometry.intersectLineSegs(at(0, 0), at(1, 2), at(3, 0), at(3, 1)));
    }

    @Test
    void equalSlopesAreParallel() {
        IntersectLineSegsResult result = Geometry.intersectLineSegs(at(0, 0), at(1, 1), at(0, 1), at(2, 3));
        assertTrue(result.parallel);
        assertFalse(result.ok);
        // two vertical lines, as when the draggies share an x and an edge is vertical
        result = Geometry.intersectLineSegs(at(1, -1), at(1, 1), at(-0.1f, -2), at(-0.1f, 2));
        assertTrue(result.parallel);
        assertFalse(result.ok);
    }
}
