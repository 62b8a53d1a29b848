/**
 * Groups the edges of one face and stores their count in edgeCount.
 */
public class Facet {

    Edge[] edges;
    int edgeCount;

    Facet(Edge[] edges) {
        this.edges = edges;
        edgeCount = edges.length;
    }
}
