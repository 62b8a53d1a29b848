/*
 * Drives origami1 by setting mouseX and mouseY, calling its handlers and frame() directly, and
 * then reading colours from the offscreen image. Each test begins after setup and one frame, with
 * the draggies at (330, 40) and (310, 440), joined by a line that has red markers where it crosses
 * edge lines.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs origami1 as the host does, headless: setup(), then frames, with pixels read from the image.
class origami1Test {

    static final int SHEET = 0xfdebd9, WHITE = 0xffffff, BLACK = 0x000000, RED = 0xff0000;

    origami1 sketch = new origami1();

    @BeforeEach
    void start() {
        sketch.setup();
        sketch.frame();
    }

    int pixel(int x, int y) {
        // getRGB puts alpha in the top byte, so the mask leaves 0xRRGGBB to compare with the
        // constants above.
        return sketch.image.getRGB(x, y) & 0xffffff;
    }

    void mouse(int x, int y, Runnable event) {
        sketch.mouseX = x;
        sketch.mouseY = y;
        event.run();
    }

    /**
     * Replays a move, press, drag and release at the given points, then draws one frame so the
     * pixels show the outcome.
     */
    void drag(int x, int y, int toX, int toY) {
        mouse(x, y, sketch::mouseMoved);
        mouse(x, y, sketch::mousePressed);
        mouse(toX, toY, sketch::mouseDragged);
        mouse(toX, toY, sketch::mouseReleased);
        sketch.frame();
    }

    @Test
    void startDrawsTheSheet() {
        assertEquals(SHEET, pixel(222, 142));
        assertEquals(SHEET, pixel(418, 338));
        assertEquals(WHITE, pixel(218, 138));
        assertEquals(WHITE, pixel(422, 342));
    }

    @Test
    void foldLineHasAMarkerAtEachCrossing() {
        assertEquals(BLACK, pixel(320, 240));
        assertEquals(RED, pixel(323, 140));
        assertEquals(RED, pixel(313, 340));
    }

    @Test
    void levelFoldLineHasMarkersOnlyOnTheSideEdgeLines() {
        // Moving the lower draggy by (0, -400) to (310, 40) makes the line level. It is then
        // parallel to the top and bottom edges, so only the side edge lines x = 220 and x = 420
        // get markers.
        drag(311, 441, 311, 41);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                boolean nearSideEdge = Math.abs(y - 40) <= 2 && Math.abs(Math.abs(x - 320) - 100) <= 2;
                assertTrue(nearSideEdge || pixel(x, y) != RED, x + "," + y);
            }
        }
        assertEquals(RED, pixel(218, 40));
        assertEquals(RED, pixel(422, 40));
    }

    @Test
    void hoverFillsTheDraggyBlack() {
        mouse(332, 42, sketch::mouseMoved);
        sketch.frame();
        assertTrue(sketch.draggies[0].mouseIsOver);
        assertEquals(BLACK, pixel(327, 37));

        mouse(337, 40, sketch::mouseMoved);
        sketch.frame();
        assertFalse(sketch.draggies[0].mouseIsOver);
        assertEquals(WHITE, pixel(327, 37));
    }

    @Test
    void dragMovesTheDraggyLineAndMarker() {
        drag(331, 41, 351, 41);
        // The draggy shifts by the drag's offset of (20, 0) rather than jumping to the cursor, so
        // it ends at (350, 40).
        assertEquals(350, sketch.draggies[0].pos.x);
        assertEquals(40, sketch.draggies[0].pos.y);
        // the line now runs from (350, 40) to (310, 440), crossing the top edge at (340, 140),
        // with no trail of the old marker and line above the sheet
        assertEquals(RED, pixel(338, 140));
        // The old line x = 330 - 20(y - 40)/400 passed through (325, 140) and (327, 100), so white
        // there shows that each frame starts from a cleared image.
        assertEquals(WHITE, pixel(325, 138));
        assertEquals(WHITE, pixel(327, 100));
    }

    @Test
    void pressAwayFromTheDraggiesMovesNothing() {
        drag(100, 100, 200, 200);
        assertEquals(330, sketch.draggies[0].pos.x);
        assertEquals(310, sketch.draggies[1].pos.x);
        assertEquals(440, sketch.draggies[1].pos.y);
    }
}
