/*
 * Draws images in a grid of 36-pixel cells on a white panel, filling each row left to right before
 * wrapping at the panel width, and turns a click on a cell into a selection.
 * setIndependentInteraction registers the panel as a context listener, publishes its comet name
 * and registers itself as the displayed component. newProperties reloads the values and images
 * whenever the "setData" property holds a new values Vector, and the click handler maps pixels
 * back to the same cell index used for drawing.
 */
package cartesianRepresentation;

import ContextListener.ContextListener_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import selectedElemListener.selectedElemListener_2;

public class cartesianRepresentation_2 extends JPanel implements ContextListener_2 {
	IndependentInteraction_2 independentInter;
	Vector conceptValues = new Vector(), conceptImages = new Vector();
	/**
	 * The same cell size is used for drawing and for hit-testing, so a click maps to the image
	 * drawn under it.
	 */
	int cellSize = 36;

	public cartesianRepresentation_2() {
		setBackground(Color.white);
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				processClick(e.getX(), e.getY());
			}
		});
	}

	public void setIndependentInteraction(IndependentInteraction_2 inter) {
		Vector comet = new Vector(), cometInfos = new Vector();
		independentInter = inter;
		// Registering before setProperty means this panel's own newProperties runs for the comet
		// entry too.
		independentInter.addContextListener(this);
		comet.add("CartesianRepresentationComet");
		cometInfos.add(comet);
		independentInter.setProperty("getCometInfos", cometInfos);
		independentInter.setFUI(this, "cartesianRepresentation");
	}

	public void newContextInfos() {
	}

	public void newProperties() {
		Vector data = independentInter.getProperty("setData");
		// Element 0 is the values Vector and element 1 holds image path strings; the identity test
		// skips reloading when the same Vector is posted again.
		if (data.size() > 1 && data.elementAt(0) != conceptValues) {
			conceptValues = (Vector) data.elementAt(0);
			Vector imageRefs = (Vector) data.elementAt(1);
			conceptImages = new Vector();
			for (int i = 0; i < imageRefs.size(); i++)
				conceptImages.add(new ImageIcon((String) imageRefs.elementAt(i)).getImage());
			repaint();
		}
	}

	int columns() {
		// A panel narrower than one cell still gets one column, which avoids division by zero; a
		// width of 600 gives 16 columns.
		return Math.max(1, getWidth() / cellSize);
	}

	void processClick(int x, int y) {
		// With 16 columns, a click at (40, 80) gives column 1, row 2 and index 2 * 16 + 1 = 33.
		int column = x / cellSize, index = (y / cellSize) * columns() + column;
		// Rejects clicks in the strip to the right of the last whole column and in cells past the
		// last value.
		if (column >= columns() || index >= conceptValues.size())
			return;
		Vector v = new Vector();
		int[] i = new int[1];
		i[0] = 1;
		v.add(i);
		v.add(conceptValues.elementAt(index));
		// The selection is stored before the listener runs, so "getSelectedElement" already holds
		// it then.
		independentInter.setProperty("getSelectedElement", v);
		// Only the first element of the "selectedElemListener" property is called; when the
		// property is absent the Vector is empty and no call is made.
		Vector listener = independentInter.getProperty("selectedElemListener");
		if (listener.size() > 0)
			((selectedElemListener_2) listener.elementAt(0)).elemClicked(v);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (int i = 0; i < conceptImages.size(); i++)
			g.drawImage((Image) conceptImages.elementAt(i), (i % columns()) * cellSize + 2,
					(i / columns()) * cellSize + 2, this);
	}
}
