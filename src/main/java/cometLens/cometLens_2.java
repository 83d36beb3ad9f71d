/*
 * Builds a draggable, pale-yellow label of fixed size that shows a list of strings as HTML lines.
 * The constructor only stores the frame, and initComponent sets the size, look and drag handling.
 * Dragging keeps the whole label inside its parent.
 */
package cometLens;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

public class cometLens_2 extends JLabel {
	JFrame owner;
	Point pressedAt = new Point();

	public cometLens_2(JFrame owner) {
		this.owner = owner;
	}

	/**
	 * Call it once: each call adds another drag listener.
	 */
	public void initComponent() {
		setSize(200, 60);
		setLocation(40, 40);
		setBorder(BorderFactory.createLineBorder(Color.darkGray, 2));
		setOpaque(true);
		setFont(getFont().deriveFont(Font.PLAIN));
		setHorizontalAlignment(CENTER);
		setBackground(new Color(255, 255, 204));
		setVisible(true);
		MouseInputAdapter drag = new MouseInputAdapter() {
			public void mousePressed(MouseEvent e) {
				// Remembers where inside the label the press happened, so the drag keeps that
				// point under the pointer.
				pressedAt = e.getPoint();
			}

			public void mouseDragged(MouseEvent e) {
				// New position is current position plus pointer motion, clamped to 0 through
				// parent size minus label size; a drag far to the upper left stops at (0, 0).
				int x = getX() + e.getX() - pressedAt.x, y = getY() + e.getY() - pressedAt.y;
				setLocation(Math.max(0, Math.min(x, getParent().getWidth() - getWidth())),
						Math.max(0, Math.min(y, getParent().getHeight() - getHeight())));
			}
		};
		addMouseListener(drag);
		addMouseMotionListener(drag);
	}

	public void drawCurrentCometInfos(Vector infos) {
		String text = "<html>";
		// Each element must be a String; ["a", "b"] becomes "<html>a<br>b<br></html>".
		for (int i = 0; i < infos.size(); i++)
			text = text.concat((String) infos.elementAt(i)).concat("<br>");
		setText(text.concat("</html>"));
	}
}
