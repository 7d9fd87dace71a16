/*
 * Starts WebcamSimuActivator in an embedded Felix framework and looks up the JMStudioIfc service
 * it registers with location=localhost. It then checks that six successive snapshots each have 320
 * columns and hold 0xFFFFFFFF at x=319, y=239.
 */
package insa.webcam.demiservice;

import static org.junit.Assert.*;

import java.util.HashMap;

import insa.webcam.ifc.JMStudioIfc;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class WebcamSimuActivatorTest {
	@Test
	public void startRegistersSimulatorGivingImagesAsXY() throws Exception {
		Framework felix = new FrameworkFactory().newFramework(new HashMap());
		felix.start();
		BundleContext bc = felix.getBundleContext();
		new WebcamSimuActivator().start(bc);
		JMStudioIfc cam = (JMStudioIfc) bc.getService(bc.getServiceReferences(
				"insa.webcam.ifc.JMStudioIfc", "(location=localhost)")[0]);
		// Six grabs, not one, so every frame must keep the same width and pixel.
		for (int n = 0; n < 6; n++) {
			int[][] image = cam.getSnapShot();
			assertEquals(320, image.length);
			assertEquals(0xFFFFFFFF, image[319][239]);
		}
	}
}
