/*
 * Forwards a completed mouse click to the reader's exit method; the press, release and enter
 * overrides do nothing.
 */
package mailReader;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExitClickListener extends MouseAdapter {
  /**
   * AWT delivers a click only after its matching press and release.
   */
  public void mouseClicked (MouseEvent e) { reader.exit(); }
  public void mouseEntered (MouseEvent e) {}
  public void mousePressed (MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  
  
  private final mailReader_2 reader;
  
  ExitClickListener (mailReader_2 reader) { this.reader = reader; }
}
