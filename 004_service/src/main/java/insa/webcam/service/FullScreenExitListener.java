/*
 * Listens for mouse clicks and takes the owning JMStudioLite out of full-screen mode.
 */
package insa.webcam.service;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FullScreenExitListener extends MouseAdapter {

    private final JMStudioLite owner;

    FullScreenExitListener(JMStudioLite owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        // The event is not inspected, so any button or click count exits.
        owner.setFullScreen(false);
    }
}
