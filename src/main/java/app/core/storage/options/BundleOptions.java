/*
 * Wraps one Android Bundle of option values in a final field.
 */
package app.core.storage.options;

import android.os.Bundle;

public class BundleOptions {
	public final Bundle values;

	public BundleOptions(Bundle values) {
		this.values = values;
	}
}
