/*
 * Groups three empty nested entry classes that hold no state or behavior.
 */
package app.core.storage.bundles;

public class BundleRegistry {
	public static class ConfigEntry {
	}

	public static class ParcelEntry {
	}

	public static class SavedEntry {
	}
}
