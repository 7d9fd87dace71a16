/*
 * Runs JMStudioWrapper in an embedded Felix framework with a clip named by webcam.url. It fetches
 * the registered service as a JMStudioLite and, after two seconds of playback, checks the frame
 * width and two pixel colours. It then enters full screen, clicks the video and expects full
 * screen to be cleared. Finally it checks that stopping the wrapper empties vectorFrames. A second
 * test checks that an unopenable URL leaves no window.
 */
package insa.webcam.service;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import insa.webcam.ifc.JMStudioIfc;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class JMStudioWrapperTest {
    @Test
    public void startRegistersFramePlayingTheClipAndStopClosesIt() throws Exception {
        MouseEvent.getMouseModifiersText(0); // init before the toolkit thread, or both deadlock
        // Set before the wrapper starts; JMStudioLite.main falls back to this property when given
        // no argument.
        System.setProperty("webcam.url", "file:../stubs/webcam.avi");
        Framework felix = new FrameworkFactory().newFramework(new HashMap());
        felix.start();
        BundleContext bc = felix.getBundleContext();
        JMStudioWrapper wrapper = new JMStudioWrapper();
        wrapper.start(bc);
        JMStudioLite lite = (JMStudioLite) bc.getService(bc.getServiceReferences(
                JMStudioIfc.class.getName(), "(location=localhost)")[0]);
        // The pause gives playback time to produce frames before one is grabbed.
        Thread.sleep(2000);
        int[][] image = lite.getSnapShot();
        // Snapshots are indexed [x][y], so length is the frame width.
        assertEquals(160, image.length);
        assertEquals(0xFFFF00FF, image[50][30]);
        assertEquals(0xFF0000FF, image[70][119]);

        lite.setFullScreen(true);
        Component video = lite.getComponent(0);
        // A single click at (5,5) on the video component; the next assertion expects it to leave
        // full screen.
        video.dispatchEvent(new MouseEvent(video, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        assertNull(lite.getGraphicsConfiguration().getDevice().getFullScreenWindow());

        wrapper.stop(bc);
        assertTrue(JMStudioLite.vectorFrames.isEmpty());
    }

    @Test
    public void mediaThatCannotBeOpenedAddsNoWindow() {
        // main catches the failure and prints it, so no exception reaches the test.
        JMStudioLite.main(new String[] { "file:missing.avi" });
        assertTrue(JMStudioLite.vectorFrames.isEmpty());
    }
}
