package insa.webcam.service;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.media.Buffer;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.control.FrameGrabbingControl;
import javax.media.format.VideoFormat;
import javax.media.util.BufferToImage;

import insa.webcam.ifc.JMStudioIfc;

/**
 * Light JMF player window.
 */
public class JMStudioLite extends Frame implements JMStudioIfc, ActionListener {
    /**
     * Shared by all windows: main adds to it and close removes from it. Being a Vector, each
     * single add or remove call is synchronized.
     */
    static Vector vectorFrames = new Vector();
    Player player;

    /**
     * Expects a realized player with a visual component, which is used immediately. pack and
     * setVisible come before player.start, so the window is showing when playback begins.
     */
    JMStudioLite(Player player) {
        this.player = player;
        Component video = player.getVisualComponent();
        video.addMouseListener(new FullScreenExitListener(this));
        add(video);
        Menu view = new Menu("View");
        view.add(new MenuItem("Full screen")).addActionListener(this);
        setMenuBar(new MenuBar());
        getMenuBar().add(view);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
        pack();
        setVisible(true);
        player.start();
    }

    public static void main(String[] args) {
        String url = args.length > 0 ? args[0] : System.getProperty("webcam.url", "vfw://0");
        try {
            // A window is added only if both player creation and the constructor succeed. Any
            // exception is printed and leaves vectorFrames unchanged.
            vectorFrames.add(new JMStudioLite(Manager.createRealizedPlayer(new MediaLocator(url))));
        } catch (Exception e) {
            System.out.println("Cannot play " + url + " : " + e);
        }
    }

    public int[][] getSnapShot() {
        Buffer buffer = ((FrameGrabbingControl) player
                .getControl("javax.media.control.FrameGrabbingControl")).grabFrame();
        BufferedImage image = (BufferedImage) new BufferToImage((VideoFormat) buffer.getFormat())
                .createImage(buffer);
        // The array is indexed [width][height], so rgb.length is the image width and rgb[x][y]
        // holds getRGB(x, y) as a packed ARGB int.
        int[][] rgb = new int[image.getWidth()][image.getHeight()];
        for (int i = 0; i < image.getWidth(); i++)
            for (int j = 0; j < image.getHeight(); j++)
                rgb[i][j] = image.getRGB(i, j);
        return rgb;
    }

    public void actionPerformed(ActionEvent e) {
        setFullScreen(true);
    }

    void setFullScreen(boolean full) {
        getGraphicsConfiguration().getDevice().setFullScreenWindow(full ? this : null);
    }

    void close() {
        player.close();
        dispose();
        vectorFrames.remove(this);
    }

    static void closeAll() {
        // close removes the window from the list, so taking index 0 on each pass shrinks the list
        // until it is empty.
        while (!vectorFrames.isEmpty())
            ((JMStudioLite) vectorFrames.get(0)).close();
    }

    static void exitApplication() {
        closeAll();
    }
}
