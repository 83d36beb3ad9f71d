/*
 * Hands the window-closing event to the reader's handler; other window events keep WindowAdapter's
 * empty defaults.
 */
package mailReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowClosingListener extends WindowAdapter 
{
  public void windowClosing(WindowEvent e) { reader.thisWindowClosing(e); }
  
  WindowClosingListener (mailReader_2 reader) { this.reader = reader; }
  
  
  private final mailReader_2 reader;
}
