/*
 * Exposes two Android bundles, one of options and one of source data.
 */
package app.core.provider;

import android.os.Bundle;

public interface BundleProvider {
	Bundle getOptions();

	Bundle getSource();
}
