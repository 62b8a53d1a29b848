public class Paper {

    // window position of the paper origin, and window pixels per paper unit
    FloatPoint pos;
    float scale;
    Facet[] facets;

    Paper() {
        // the square sheet; edge i runs from corner i to corner i+1
        FloatPoint[] corners = {
            new FloatPoint(-1, -1, 0), new FloatPoint(1, -1, 0), new FloatPoint(1, 1, 0), new FloatPoint(-1, 1, 0)
        };
        Edge[] edges = new Edge[corners.length];
        for (int i = 0; i < corners.length; i++) {
            edges[i] = new Edge(corners[i], corners[(i + 1) % corners.length]);
        }
        facets = new Facet[] {new Facet(edges)};
    }

    public FloatPoint window2paper(FloatPoint P) {
        return new FloatPoint((P.x - pos.x) / scale, (P.y - pos.y) / scale, (P.z - pos.z) / scale);
    }

    public FloatPoint paper2window(FloatPoint P) {
        return new FloatPoint(P.x * scale + pos.x, P.y * scale + pos.y, P.z * scale + pos.z);
    }
}
