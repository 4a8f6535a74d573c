/*
 * Holds one Android Bundle of source data in a final field.
 */
package app.core.provider;

import android.os.Bundle;

public class BundleSource {
	public final Bundle data;

	public BundleSource(Bundle data) {
		this.data = data;
	}
}
