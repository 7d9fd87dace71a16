package insa.webcam.demiservice;

import insa.webcam.ifc.JMStudioIfc;

import java.util.Properties;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Title: Pack de presentation des services OSGi <br>
 * Description: Pack de presentation des services OSGi <br>
 * Classe BundleActivator du service de camera simulé <br>
 */

public class WebcamSimuActivator implements BundleActivator {

	//-------------- Attributes --------------
	BundleContext bc;
	String version = "1.0.1";

	//-------------- Interface BundleActivator --------------
	public void start(BundleContext context) throws Exception {
			System.out.println("Webcam simulator service started : "+version);
			bc=context;
			WebcamSimulator webcamSimu = new WebcamSimulator(context);
			Properties props = new Properties();
			props.put("location", "localhost");
			// The service is registered under the interface's fully qualified name with a location
			// property of localhost, so it can be found by interface name or by a filter on
			// location.
			bc.registerService(JMStudioIfc.class.getName(), webcamSimu, props);
	}

	public void stop(BundleContext context) throws Exception {
			System.out.println("Webcam simulator service stopped : "+version);
	}




    
}
