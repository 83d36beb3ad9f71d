/*
 * Callback interface with two no-argument notifications that IndependentInteraction_2 sends to its
 * registered context listeners.
 */
package ContextListener;

public interface ContextListener_2 {
	public void newContextInfos();

	public void newProperties();
}
