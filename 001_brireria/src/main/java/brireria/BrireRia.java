/*
 * OSGi bundle activator whose start launches a thread that prints in a loop until stop clears the
 * shared flag.
 */
package brireria;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class BrireRia implements BundleActivator, Runnable {
    
    Thread t;
    boolean cont;
    
    @Override
    public void start(BundleContext bc) throws Exception {
        // Set before the thread starts, so the loop's first check passes.
        cont = true;
        t = new Thread(this);
        t.start();
    }
    
    @Override
        public void run() {
            while(cont) {
               System.out.println("coucou");
            } 
        }

    @Override
    public void stop(BundleContext bc) {
        // Stop returns without waiting for the thread to end.
        cont = false;
        System.out.println("Au revoir");
    }

   

}
