// Stand-in for the sketch host's applet base class BApplet, which no registry serves: only what
// origami1 calls, drawn with Java2D into an offscreen image that the window shows.
import java.awt.*;
import java.awt.event.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import javax.swing.Timer;

public class BApplet extends Canvas {

    int mouseX, mouseY;

    BufferedImage image;
    Graphics2D graphics;
    Color strokeColor = Color.BLACK;
    Color fillColor = Color.WHITE;
    AffineTransform matrix = new AffineTransform();
    ArrayDeque<AffineTransform> matrices = new ArrayDeque<>();
    Path2D.Float shape;

    void setup() {
    }

    void loop() {
    }

    void mousePressed() {
    }

    void mouseReleased() {
    }

    void mouseMoved() {
    }

    void mouseDragged() {
    }

    void size(int w, int h) {
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        graphics = image.createGraphics();
        setPreferredSize(new Dimension(w, h));
    }

    void background(int r, int g, int b) {
        graphics.setBackground(new Color(r, g, b));
        graphics.clearRect(0, 0, image.getWidth(), image.getHeight());
    }

    void stroke(int r, int g, int b) {
        strokeColor = new Color(r, g, b);
    }

    void fill(int r, int g, int b) {
        fillColor = new Color(r, g, b);
    }

    void fill(int gray) {
        fill(gray, gray, gray);
    }

    void push() {
        matrices.push(new AffineTransform(matrix));
    }

    void pop() {
        matrix = matrices.pop();
    }

    void translate(float x, float y) {
        matrix.translate(x, y);
    }

    void scale(float s) {
        matrix.scale(s, s);
    }

    // Points go through the matrix here, so that outlines stay one pixel wide whatever the scale.
    Point2D at(float x, float y) {
        return matrix.transform(new Point2D.Float(x, y), null);
    }

    /**
     * The kind argument is ignored here, and every shape becomes one closed, filled polygon. In
     * the host's beginShape, the kind chooses how the vertices are joined.
     */
    void beginShape(int kind) {
        shape = new Path2D.Float();
    }

    void vertex(float x, float y) {
        Point2D p = at(x, y);
        if (shape.getCurrentPoint() == null) {
            shape.moveTo(p.getX(), p.getY());
        } else {
            shape.lineTo(p.getX(), p.getY());
        }
    }

    void endShape() {
        shape.closePath();
        graphics.setColor(fillColor);
        graphics.fill(shape);
        graphics.setColor(strokeColor);
        graphics.draw(shape);
    }

    void line(float x1, float y1, float x2, float y2) {
        graphics.setColor(strokeColor);
        graphics.draw(new Line2D.Double(at(x1, y1), at(x2, y2)));
    }

    void rect(float x, float y, float w, float h) {
        beginShape(256);
        vertex(x, y);
        vertex(x + w, y);
        vertex(x + w, y + h);
        vertex(x, y + h);
        endShape();
    }

    // One frame of the host: clear to the background colour, then the sketch's loop().
    void frame() {
        graphics.clearRect(0, 0, image.getWidth(), image.getHeight());
        loop();
    }

    @Override
    public void update(Graphics g) {
        paint(g);
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(image, 0, 0, null);
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        mouse(e);
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        mouse(e);
    }

    void mouse(MouseEvent e) {
        mouseX = e.getX();
        mouseY = e.getY();
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED -> mousePressed();
            case MouseEvent.MOUSE_RELEASED -> mouseReleased();
            case MouseEvent.MOUSE_MOVED -> mouseMoved();
            case MouseEvent.MOUSE_DRAGGED -> mouseDragged();
        }
    }

    public static void main(String[] args) throws Exception {
        BApplet sketch = (BApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        sketch.setup();
        sketch.enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
        Frame frame = new Frame(args[0]);
        frame.add(sketch);
        frame.pack();
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.setVisible(true);
        new Timer(33, e -> {
            sketch.frame();
            sketch.repaint();
        }).start();
    }
}
