/*
 * Builds a new Bundle from a data bundle and an options bundle. The main side always wins on
 * shared keys, and the other side's keys are added only when the flag is true.
 */
package shared.shared.shared.shared.util;

import android.os.Bundle;
import app.core.storage.options.BundleOptions;

public final class BundleFactory {
	public static Bundle sourceBundle(Bundle data, BundleOptions options, boolean flag) {
		return merge(data, options.values, flag);
	}

	public static Bundle optionsBundle(Bundle data, BundleOptions options, boolean flag) {
		return merge(options.values, data, flag);
	}

	private static Bundle merge(Bundle main, Bundle other, boolean flag) {
		// The other bundle is copied first and putAll(main) runs after it, so main overwrites
		// shared keys. For example, data {key=data} with options {key=option} gives key=data from
		// sourceBundle.
		Bundle bundle = flag ? new Bundle(other) : new Bundle();
		bundle.putAll(main);
		return bundle;
	}
}
