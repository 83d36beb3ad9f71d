/*
 * Callback pair: elemClicked gets the selection Vector built on a click, and mouseMovingOnElem
 * takes no arguments.
 */
package selectedElemListener;

import java.util.Vector;

public interface selectedElemListener_2 {
	public void elemClicked(Vector v);

	public void mouseMovingOnElem();
}
