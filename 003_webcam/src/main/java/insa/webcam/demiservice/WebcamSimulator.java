/*
 * Serves as a simulated camera: each snapshot decodes the next JPEG from a fixed rotation of
 * classpath images and returns its pixels as packed RGB integers.
 */
package insa.webcam.demiservice;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;

import insa.webcam.ifc.JMStudioIfc;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.InputStream;

import org.osgi.framework.BundleContext;

/**
 * Title: Pack de presentation des services OSGi <br>
 * Description: Pack de presentation des services OSGi <br>
 * Service de camera simulée <br>
 */

public class WebcamSimulator implements JMStudioIfc {

	//-------------- Attributes --------------
	int nbMaxImages= 5;
	BundleContext context;
	int imageNb=0;

	//-------------- Constructors --------------
	
	public WebcamSimulator(BundleContext c)
	{
		context=c;
	}
	
	//-------------- Interface JMStudioIfc --------------

	public int[][] getSnapShot() {
		
		ClassLoader cl = this.getClass().getClassLoader();

		// imageNb cycles the file name through cam1 to cam5; for example, imageNb 7 gives 7%5+1,
		// so cam3.
		InputStream is = cl.getResourceAsStream("images/cam"+(imageNb%nbMaxImages+1)+".jpg");
		BufferedInputStream bis = new BufferedInputStream(is);
		JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(bis);
		try {
			BufferedImage bimg = decoder.decodeAsBufferedImage();
			// Advanced only after a successful decode, so a failed image is tried again on the
			// next call.
			imageNb++;
			// Indexed [x][y], width first.
			int imgRGB[][] = new int[bimg.getWidth()][bimg.getHeight()];
			
			for (int i=0;i<bimg.getWidth();i++)
				for (int j=0;j<bimg.getHeight();j++)
				{
					imgRGB[i][j]=bimg.getRGB(i,j);
				}
			return imgRGB;
		} catch (Exception e) {
			e.printStackTrace();
			// Decode failures are reported by returning null.
			return null;
		} finally {
			try { bis.close(); } catch (Exception e) {}
		}
	}
		
}
