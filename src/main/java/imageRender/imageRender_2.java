/*
 * Paints one Image centered on a panel, taken from the "setImageToRender" property of its
 * IndependentInteraction_2. Registration works as in the other views: it adds itself as a context
 * listener, publishes its comet name and registers itself as the displayed component.
 */
package imageRender;

import ContextListener.ContextListener_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import javax.swing.JPanel;

public class imageRender_2 extends JPanel implements ContextListener_2 {
	IndependentInteraction_2 independentInter;
	Image imageToRender;

	public void setIndependentInteraction(IndependentInteraction_2 inter) {
		Vector comet = new Vector(), cometInfos = new Vector();
		independentInter = inter;
		independentInter.addContextListener(this);
		comet.add("ImageRenderComet");
		cometInfos.add(comet);
		independentInter.setProperty("getCometInfos", cometInfos);
		independentInter.setFUI(this, "imageRender");
	}

	public void newContextInfos() {
	}

	public void newProperties() {
		Vector image = independentInter.getProperty("setImageToRender");
		// An empty property keeps the previous image, but the panel repaints on every property
		// notification.
		if (image.size() > 0)
			imageToRender = (Image) image.elementAt(0);
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imageToRender != null)
			g.drawImage(imageToRender, (getWidth() - imageToRender.getWidth(this)) / 2,
					(getHeight() - imageToRender.getHeight(this)) / 2, this);
	}
}
