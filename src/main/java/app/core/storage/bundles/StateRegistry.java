/*
 * Groups one empty nested entry class that holds no state or behavior.
 */
package app.core.storage.bundles;

public class StateRegistry {
	public static class StateEntry {
	}
}
