/*
 * Starts an embedded Felix framework and runs the BrireRia activator against its bundle context
 * while System.out is redirected into a buffer. It then stops the activator and checks three
 * things: its thread has ended, the captured output begins with "coucou", and the output contains
 * "Au revoir".
 */
package brireria;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.launch.Framework;

public class BrireRiaTest {
    @Test
    public void startPrintsCoucouUntilStop() throws Exception {
        Framework felix = new FrameworkFactory().newFramework(new HashMap());
        felix.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The real console is kept so it can be put back once capture ends, before the assertions
        // run.
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        BrireRia activator = new BrireRia();
        activator.start(felix.getBundleContext());
        Thread.sleep(50);
        activator.stop(felix.getBundleContext());
        // The join waits at most one second, so the isAlive check below can tell a timeout from a
        // real exit.
        activator.t.join(1000);
        System.setOut(console);
        assertFalse(activator.t.isAlive());
        assertTrue(out.toString().startsWith("coucou"));
        assertTrue(out.toString().contains("Au revoir"));
    }
}
