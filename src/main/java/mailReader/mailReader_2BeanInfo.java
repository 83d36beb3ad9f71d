package mailReader;

import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class mailReader_2BeanInfo
extends SimpleBeanInfo
{

  public mailReader_2BeanInfo()
  {
  }


  /*
   * Define an icon gif file for the design-time
   * representations of this JavaBean.
   *
   */

  public java.awt.Image getIcon (int type)
  {
    java.awt.Image img=null;

    // Only the two colour sizes have icons. The result is null for mono icons and for any other
    // type.
    switch (type)
    {
      case BeanInfo.ICON_COLOR_16x16:
            img=loadImage("mailReader.gif");
            break;

      case BeanInfo.ICON_COLOR_32x32:
            img=loadImage("mailReaderL.gif");
            break;

    }
    return img;
  }

} //End of Class
