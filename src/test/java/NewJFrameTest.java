/*
 * Tests a frame whose two scroll panes are driven by one horizontal bar taken from the first pane.
 * Each test launches the app through main and finds the showing frame. All Swing access runs
 * inside invokeAndWait. The helpers resize the frame or move the bar and return a pane's viewport
 * offset for comparison.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Drives the frame that main() builds and shows, always on the event dispatch thread.
public class NewJFrameTest {

    private NewJFrame frame;
    private JScrollBar bar;

    @Before
    public void start() throws Exception {
        NewJFrame.main(new String[0]);
        // Events are handled in order, so this runs after anything main has already queued on the
        // event thread.
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                // Keeps the last showing NewJFrame. Frames from earlier tests are disposed and so
                // are skipped. If none is showing, frame stays null and the next line throws.
                for (Frame f : Frame.getFrames()) {
                    if (f instanceof NewJFrame && f.isShowing()) {
                        frame = (NewJFrame) f;
                    }
                }
                bar = frame.jScrollPane1.getHorizontalScrollBar();
            }
        });
    }

    @After
    public void close() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                frame.dispose();
            }
        });
    }

    private void resize(final int width) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                frame.setSize(width, frame.getHeight());
                // Validating re-runs layout, so the bar's visibility and the viewport sizes
                // reflect the new width before any test reads them.
                frame.validate();
            }
        });
    }

    private int scrollTo(final int value, final JScrollPane pane) throws Exception {
        // A one-slot array lets the final-capturing Runnable pass the viewport offset back to this
        // thread.
        final int[] x = new int[1];
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                bar.setValue(value);
                x[0] = pane.getViewport().getViewPosition().x;
            }
        });
        return x[0];
    }

    @Test
    public void startShowsBothPanesWholeAndTheBarBelowTheSplit() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                assertEquals(frame.jScrollPane1.getPreferredSize().height, frame.jScrollPane1.getHeight());
                assertEquals(frame.jScrollPane2.getPreferredSize().height, frame.jScrollPane2.getHeight());
                assertSame(frame.getContentPane(), bar.getParent());
                assertTrue(bar.isShowing());
                assertEquals(frame.jSplitPane1.getY() + frame.jSplitPane1.getHeight(), bar.getY());
            }
        });
    }

    @Test
    public void barScrollsBothPanesClampedToEachRange() throws Exception {
        resize(180);
        assertEquals(40, scrollTo(40, frame.jScrollPane1));
        assertEquals(40, scrollTo(40, frame.jScrollPane2));
        // The furthest scroll position is label width minus viewport width, so 10000 should be
        // clamped there.
        int end = frame.jLabel2.getWidth() - frame.jScrollPane2.getViewport().getWidth();
        assertEquals(end, scrollTo(10000, frame.jScrollPane2));
    }

    @Test
    public void barHidesWhenContentFitsAndShowsWhenNot() throws Exception {
        resize(600);
        assertFalse(bar.isVisible());
        resize(180);
        assertTrue(bar.isVisible());
    }
}
