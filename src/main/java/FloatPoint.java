/**
 * A mutable 3D point. assign and inc change this point in place, while sub returns a new point
 * holding this point minus P.
 */
public class FloatPoint {

    float x, y, z;

    FloatPoint() {
    }

    FloatPoint(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void assign(FloatPoint P) {
        x = P.x;
        y = P.y;
        z = P.z;
    }

    public void inc(FloatPoint P) {
        x += P.x;
        y += P.y;
        z += P.z;
    }

    public FloatPoint sub(FloatPoint P) {
        return new FloatPoint(x - P.x, y - P.y, z - P.z);
    }
}
