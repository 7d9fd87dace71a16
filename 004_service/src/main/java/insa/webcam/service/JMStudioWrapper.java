/*
 * Starts the JMStudioLite application when the bundle starts, then publishes its first frame as a
 * service under the JMStudioIfc interface name. When the bundle stops, it closes all frames and
 * exits that application.
 */
package insa.webcam.service;

import java.util.Properties;

import insa.webcam.ifc.JMStudioIfc;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class JMStudioWrapper implements BundleActivator {
    BundleContext bc;
    String version = "1.0.1";

    public JMStudioWrapper() {
        super();
    }

    public void start(BundleContext bc) throws Exception {
        System.out.println("Webcam service started : " + version);
        this.bc = bc;

        // start JMStudio
        JMStudioLite.main(new String[0]);
        
        // get the frame
        JMStudioLite lite = (JMStudioLite) JMStudioLite.vectorFrames.get(0);
        
        // export JMStudioLite as an OSGi service
        Properties props = new Properties();
        // Registered services carry this property, so a consumer can pick this webcam with an OSGi
        // filter such as (location=localhost).
        props.put("location", "localhost");
        bc.registerService(JMStudioIfc.class.getName(), lite, props);
    }

    public void stop(BundleContext bc) throws Exception {
        System.out.println("Webcam service stopped : " + version);

        // Stop all JMStudio
        JMStudioLite.closeAll();
        JMStudioLite.exitApplication();
    }
}
