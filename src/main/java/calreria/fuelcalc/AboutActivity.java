/*
 * Screen that only inflates the about layout when created; it keeps no state and ignores its
 * starting intent.
 */
package calreria.fuelcalc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// shows what the app does
public class AboutActivity extends AppCompatActivity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
