/*
 * Exposes a saved entry's data as options and source Bundles; each getter forwards the stored
 * source data, options and flag to BundleFactory.
 */
package app.core.storage.bundles;

import android.os.Bundle;
import app.core.provider.BundleProvider;
import app.core.provider.BundleSource;
import app.core.storage.options.BundleOptions;
import shared.shared.shared.shared.util.BundleFactory;

public class SavedBundle implements BundleProvider {
	/**
	 * These fields are final and set once in the constructor, so every getter call sees the same
	 * inputs.
	 */
	public final BundleSource source;
	public final BundleOptions options;
	public final boolean flag;

	@Override
	public Bundle getOptions() {
		return BundleFactory.optionsBundle(source.data, options, flag);
	}

	@Override
	public Bundle getSource() {
		return BundleFactory.sourceBundle(source.data, options, flag);
	}

	public SavedBundle(BundleRegistry.SavedEntry owner, BundleSource source, BundleOptions options, boolean flag) {
		this.source = source;
		this.options = options;
		this.flag = flag;
	}
}
