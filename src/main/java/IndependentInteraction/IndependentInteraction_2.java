/*
 * Keeps a table of named property Vectors, one displayed component and a Vector of context infos,
 * and tells registered listeners when they change. Writing a property stores it, applies four
 * known names directly to the component when one is set, and then calls newProperties on every
 * context listener. Reading a property returns the component's live location or size for two
 * special names, otherwise the stored Vector or a new empty one. setFUI should come before
 * properties meant for the component, because properties stored earlier are not replayed onto it.
 */
package IndependentInteraction;

import ContextListener.ContextListener_2;

import FUI_Listener.FUI_Listener_2;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public class IndependentInteraction_2 {
	/**
	 * Keys are trimmed names; Hashtable rejects null, so a null values Vector throws
	 * NullPointerException.
	 */
	Hashtable properties = new Hashtable();
	Vector contextListeners = new Vector(), fuiListeners = new Vector();
	Vector contextInfos = new Vector();
	/**
	 * Null until setFUI runs; while null, properties are only stored and the live getLocation and
	 * getSize reads are skipped.
	 */
	Component fui;

	public void addContextListener(ContextListener_2 l) {
		contextListeners.add(l);
	}

	public void addFUI_Listener(FUI_Listener_2 l) {
		fuiListeners.add(l);
	}

	public void setFUI(Component c, String name) {
		// Every FUI listener gets this same Vector, with the component at index 0 and the name at
		// index 1.
		Vector v = new Vector();
		fui = c;
		v.add(c);
		v.add(name);
		for (int i = 0; i < fuiListeners.size(); i++)
			((FUI_Listener_2) fuiListeners.elementAt(i)).newFUI(v);
	}

	public void setProperty(String name, Vector values) {
		// Trimming makes "setPainting " and "setPainting" the same key.
		name = name.trim();
		properties.put(name, values);
		// The component is updated before listeners run, so newProperties already sees the new
		// size, location, visibility or colour.
		if (fui != null)
			applyToFUI(name, values);
		for (int i = 0; i < contextListeners.size(); i++)
			((ContextListener_2) contextListeners.elementAt(i)).newProperties();
	}

	/**
	 * Element 0 must be an int[] of two values for size and location, a boolean[] for visibility
	 * or a Color for the background; any other name is only stored, and an empty Vector throws
	 * ArrayIndexOutOfBoundsException.
	 */
	void applyToFUI(String name, Vector values) {
		if (name.equals("setSize")) {
			int[] size = (int[]) values.elementAt(0);
			fui.setSize(size[0], size[1]);
		} else if (name.equals("setLocation")) {
			int[] location = (int[]) values.elementAt(0);
			fui.setLocation(location[0], location[1]);
		} else if (name.equals("setVisible"))
			fui.setVisible(((boolean[]) values.elementAt(0))[0]);
		else if (name.equals("setBackground"))
			fui.setBackground((Color) values.elementAt(0));
	}

	public Vector getProperty(String name) {
		Vector values = new Vector();
		name = name.trim();
		// These names shadow stored entries: a component at (10, 20) yields a Vector holding {10,
		// 20}.
		if (fui != null && name.equals("getLocation"))
			values.add(new int[] { fui.getX(), fui.getY() });
		else if (fui != null && name.equals("getSize"))
			values.add(new int[] { fui.getWidth(), fui.getHeight() });
		else if (properties.containsKey(name))
			values = (Vector) properties.get(name);
		return values;
	}

	public void setContextInfos(Vector infos) {
		// The reference is kept without copying, and getContextInfos returns that same instance.
		contextInfos = infos;
		for (int i = 0; i < contextListeners.size(); i++)
			((ContextListener_2) contextListeners.elementAt(i)).newContextInfos();
	}

	public Vector getContextInfos() {
		return contextInfos;
	}
}
