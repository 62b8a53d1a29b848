/**
 * Holds one straight edge as a two-element array of its endpoints, v[0] and v[1].
 */
public class Edge {

    FloatPoint[] v;

    Edge(FloatPoint v0, FloatPoint v1) {
        v = new FloatPoint[] {v0, v1};
    }
}
