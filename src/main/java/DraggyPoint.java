/**
 * Makes a point draggable with the mouse. Each handler refreshes whether the cursor lies within
 * thick units of pos. A press that starts over the point arms dragging until release.
 */
public class DraggyPoint {

    FloatPoint pos;
    float thick = 4;

    boolean mouseIsDown = false;
    boolean mouseIsOver = false;
    FloatPoint lastMouse = new FloatPoint();

    DraggyPoint(float x, float y, float z) {
        pos = new FloatPoint(x, y, z);
    }

    public void mousePressed(FloatPoint mousePos) {
        // Uses the hover state from the previous event, so a press grabs the point only if an
        // earlier move or drag put the cursor within range.
        if (mouseIsOver) {
            mouseIsDown = true;
            lastMouse.assign(mousePos);
        }
        updateMouseOver(mousePos);
    }

    public void mouseReleased(FloatPoint mousePos) {
        mouseIsDown = false;
        updateMouseOver(mousePos);
    }

    public void mouseDragged(FloatPoint mousePos) {
        if (mouseIsDown) {
            // Shifts by the mouse delta to keep the grab offset: last (332,41), mouse (340,45)
            // moves pos by (8,4).
            pos.inc(mousePos.sub(lastMouse));
            lastMouse.assign(mousePos);
        }
        updateMouseOver(mousePos);
    }

    public void updateMouseOver(FloatPoint M) {
        // The test is inclusive, so a distance of exactly 4 counts as over.
        mouseIsOver = (Geometry.distance(M, pos) <= thick);
    }

    public void mouseMoved(FloatPoint M) {
        updateMouseOver(M);
    }


}
