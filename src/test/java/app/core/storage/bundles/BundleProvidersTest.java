/*
 * Checks four BundleProvider implementations against the same inputs under Robolectric, which
 * supplies a working android.os.Bundle. providers builds one of each from a source, options and
 * flag, so every assertion covers all four.
 */
package app.core.storage.bundles;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.core.provider.*;
import app.core.storage.options.BundleOptions;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleProvidersTest {

	static List<BundleProvider> providers(BundleSource source, BundleOptions options, boolean flag) {
		return List.of(new ConfigBundle(new BundleRegistry.ConfigEntry(), source, options, flag),
				new ParcelBundle(new BundleRegistry.ParcelEntry(), source, options, flag),
				new SavedBundle(new BundleRegistry.SavedEntry(), source, options, flag),
				new StateBundle(new StateRegistry.StateEntry(), source, options, flag));
	}

	@Test
	public void gettersMergeOnlyWithTheFlag() {
		// data and values share "key" so the test can see which side wins, and each also has one
		// key of its own.
		Bundle data = new Bundle(), values = new Bundle();
		data.putString("key", "data");
		data.putString("name", "photo");
		values.putString("key", "option");
		values.putInt("size", 1);
		for (boolean flag : new boolean[]{false, true}) {
			for (BundleProvider provider : providers(new BundleSource(data), new BundleOptions(values), flag)) {
				Bundle source = provider.getSource(), options = provider.getOptions();
				// On the shared key, each getter keeps its own side's value.
				assertEquals("data", source.getString("key"));
				assertEquals("option", options.getString("key"));
				// Without the flag each getter returns only its own two keys. With it, key, name
				// and size make three.
				assertEquals(flag ? 3 : 2, source.size());
				assertEquals(flag ? 3 : 2, options.size());
			}
		}
		// The inputs still hold four keys in all, so the getters added nothing to data or values.
		assertEquals(4, data.size() + values.size());
	}

	@Test
	public void nullSourceFailsInTheGetters() {
		// Building providers with a null source succeeds, and the NullPointerException comes only
		// when a getter runs.
		for (BundleProvider provider : providers(null, new BundleOptions(new Bundle()), true)) {
			assertThrows(NullPointerException.class, provider::getSource);
			assertThrows(NullPointerException.class, provider::getOptions);
		}
	}
}
