package mailReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MailReader2Closure6 extends WindowAdapter 
{
  public void windowClosing(WindowEvent e) { reader.thisWindowClosing(e); }
  
  MailReader2Closure6 (mailReader_2 reader) { this.reader = reader; }
  
  
  private final mailReader_2 reader;
}
