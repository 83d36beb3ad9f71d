/*
 * Callback that receives the two-element Vector of component and name built by
 * IndependentInteraction_2.setFUI.
 */
package FUI_Listener;

import java.util.Vector;

public interface FUI_Listener_2 {
	public void newFUI(Vector v);
}
