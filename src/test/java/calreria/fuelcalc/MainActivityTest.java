/*
 * Robolectric tests that open MainActivity the way the home screen would, type into its edit texts
 * and read the results back from the matching text views. Each test starts with a fresh activity
 * from the @Before method.
 */
package calreria.fuelcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	// starts the launcher activity as Android would, through the manifest's MAIN/LAUNCHER filter
	@Before public void launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("calreria.fuelcalc");
		// Fails early if the manifest's launcher filter points at any other activity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so the views exist before any test touches them.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private void type(int editText, String text) {
		((EditText) activity.findViewById(editText)).setText(text);
	}

	private String shown(int textView) {
		return ((TextView) activity.findViewById(textView)).getText().toString();
	}

	/**
	 * Worked case: 1000, 350 and 30000 echo as 10, 3.5 and 300. Cost is 10 × 3.5 = 35, consumption
	 * is 300 / 10 = 30, and cost per mile is 35 / 300 ≈ 0.1167, shown as 0.117.
	 */
	@Test public void inputsInHundredthsGiveCostConsumptionAndCostPerMile() {
		type(R.id.gallonEditText, "1000");
		type(R.id.fuelEditText, "350");
		type(R.id.milesEditText, "30000");
		assertEquals("10", shown(R.id.gallonTextView));
		assertEquals("3.5", shown(R.id.fuelTextView));
		assertEquals("300", shown(R.id.milesTextView));
		assertEquals("35", shown(R.id.costTextView));
		assertEquals("30", shown(R.id.consumptionTextView));
		assertEquals("0.117", shown(R.id.costpermileTextView));
	}

	/**
	 * Outputs are read right after typing, so they must update on each text change. Zero gallons
	 * and zero miles must give "0" instead of a division error.
	 */
	@Test public void emptyFieldBlanksItsEchoAndCountsZero() {
		type(R.id.fuelEditText, "350");
		type(R.id.gallonEditText, "1000");
		assertEquals("0", shown(R.id.costpermileTextView)); // no miles yet
		type(R.id.gallonEditText, "");
		assertEquals("", shown(R.id.gallonTextView));
		assertEquals("0", shown(R.id.costTextView));
		assertEquals("0", shown(R.id.consumptionTextView));
	}

	@Test public void bannerAdIsLoaded() {
		// AdView.loadAd sets a grey background, so a non-null background shows the ad was
		// requested.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
	}

	@Test public void aboutItemOpensAboutScreen() {
		shadowOf(activity).clickMenuItem(R.id.about);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
		// Only the content frame's first child is checked, so the about layout's root must be a
		// TextView holding about_text.
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
	}
}
