/*
 * A read-only text area that shows the "setText" property of its IndependentInteraction_2,
 * registering itself the same way the other views do.
 */
package textAreaRender;

import ContextListener.ContextListener_2;

import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;

import javax.swing.JTextArea;

public class textAreaRender_2 extends JTextArea implements ContextListener_2 {
	IndependentInteraction_2 independentInter;

	public textAreaRender_2() {
		setEditable(false);
	}

	public void setIndependentInteraction(IndependentInteraction_2 inter) {
		Vector comet = new Vector(), cometInfos = new Vector();
		independentInter = inter;
		independentInter.addContextListener(this);
		comet.add("TextAreaRenderComet");
		cometInfos.add(comet);
		independentInter.setProperty("getCometInfos", cometInfos);
		independentInter.setFUI(this, "textAreaRender");
	}

	public void newContextInfos() {
	}

	public void newProperties() {
		Vector text = independentInter.getProperty("setText");
		// Skips setText when the text is unchanged, so notifications about other properties leave
		// the document untouched.
		if (text.size() > 0 && !text.elementAt(0).equals(getText()))
			setText((String) text.elementAt(0));
	}
}
