/*
 * Tells the reader the lens has stopped moving when a mouse button is released; press, click and
 * enter are ignored.
 */
package mailReader;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LensReleaseListener extends MouseAdapter {
  public void mousePressed (MouseEvent e) {}
  public void mouseReleased(MouseEvent e) { reader.lensStopMoving(); }
  public void mouseClicked (MouseEvent e) {}
  public void mouseEntered (MouseEvent e) {}
  
  
    private final mailReader_2 reader;
  
  LensReleaseListener(mailReader_2 reader) { this.reader = reader; }
}
