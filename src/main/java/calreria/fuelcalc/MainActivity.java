package calreria.fuelcalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;

public class MainActivity extends AppCompatActivity {

	/**
	 * Default-locale formats that round to at most three fraction digits, so 0.11667 is shown as
	 * 0.117.
	 */
	private static final NumberFormat currencyFormat = NumberFormat.getNumberInstance();
	private static final NumberFormat percentFormat = NumberFormat.getNumberInstance();

	private TextView gallonTextView;
	private TextView fuelTextView;
	private TextView milesTextView;
	private TextView costTextView;
	private TextView consumptionTextView;
	private TextView costpermileTextView;

	private double gallon = 0.0;
	private double fuel = 0.0;
	private double miles = 0.0;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// initialize the AdMob app
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

		// load an ad
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		gallonTextView = findViewById(R.id.gallonTextView);
		fuelTextView = findViewById(R.id.fuelTextView);
		milesTextView = findViewById(R.id.milesTextView);

		costTextView = findViewById(R.id.costTextView);
		consumptionTextView = findViewById(R.id.consumptionTextView);
		costpermileTextView = findViewById(R.id.costpermileTextView);

		costTextView.setText(currencyFormat.format(0)); // display 0 value
		consumptionTextView.setText(currencyFormat.format(0));
		costpermileTextView.setText(currencyFormat.format(0));

		// gallonEditText updates the gallon text view
		EditText gallonEditText = findViewById(R.id.gallonEditText);
		// The watcher fields are assigned when the activity is constructed, before onCreate runs,
		// so they are non-null here.
		gallonEditText.addTextChangedListener(gallonEditTextWatcher);

		// fuelEditText updates the fuel text view
		EditText fuelEditText = findViewById(R.id.fuelEditText);
		fuelEditText.addTextChangedListener(fuelEditTextWatcher);

		// milesEditText updates the miles text view
		EditText milesEditText = findViewById(R.id.milesEditText);
		milesEditText.addTextChangedListener(milesEditTextWatcher);
	}

	// event handling for the gallonEditText's TextWatcher
	private final TextWatcher gallonEditTextWatcher = new TextWatcher() {
		//called when the user enters a number
		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			//convert gallonEditText's text to a double
			try {
				// Input is read in hundredths, so typing 1234 stores 12.34. Empty text or a lone
				// "." throws and lands in the catch.
				gallon = Double.parseDouble(charSequence.toString()) / 100.0;
				gallonTextView.setText(currencyFormat.format(gallon));
			} catch (NumberFormatException e) {
				gallonTextView.setText("");
				gallon = 0.0; // default if an exception occurs
			}
			// Runs after both branches, so the results always match the current three inputs.
			calculate(); // update all fields
		}
		@Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }
		@Override public void afterTextChanged(Editable editable) { }
	};

	// event handling for the fuelEditText's TextWatcher
	private final TextWatcher fuelEditTextWatcher = new TextWatcher() {
		//called when the user enters a number in fuelEditText
		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			// convert fuelEditText's text to a double
			try {
				// Same hundredths rule as gallon: typing 350 stores 3.50.
				fuel = Double.parseDouble(charSequence.toString()) / 100.0;
				fuelTextView.setText(currencyFormat.format(fuel));
			} catch (NumberFormatException e) {
				fuelTextView.setText("");
				fuel = 0.0; // default if an exception occurs
			}
			calculate(); // update all fields
		}
		@Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }
		@Override public void afterTextChanged(Editable editable) { }
	};

	// event handling for the milesEditText's TextWatcher
	private final TextWatcher milesEditTextWatcher = new TextWatcher() {
		// called when the user enters a number in milesEditText
		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			// convert milesEditText's text to a double
			try {
				// Same hundredths rule: typing 30000 stores 300.00.
				miles = Double.parseDouble(charSequence.toString()) / 100.0;
				milesTextView.setText(currencyFormat.format(miles));
			} catch (NumberFormatException e) {
				milesTextView.setText("");
				miles = 0.0; // default if an exception occurs
			}
			calculate(); // update the cost fields
		}
		@Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }
		@Override public void afterTextChanged(Editable editable) { }
	};

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	// called when a menu item is selected
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.about:
				startActivity(new Intent(MainActivity.this, AboutActivity.class)); // show the about activity
				return true;
			default:
				// Items other than about fall back to the default handling.
				return super.onOptionsItemSelected(item);
		}
	}

	// calculates and displays cost, consumption and cost per mile
	private void calculate() {
		// Example: gallon 10, fuel 3.50 and miles 300 give cost 35, consumption 30 and cost per
		// mile about 0.117.
		double cost = gallon * fuel;
		// A zero gallon or miles (all three inputs start at 0) shows 0, as at start, rather than
		// the Infinity or NaN that double division would give.
		double consumption = gallon == 0.0 ? 0.0 : miles / gallon;
		double costpermile = miles == 0.0 ? 0.0 : cost / miles;

		// display the formatted values
		costTextView.setText(currencyFormat.format(cost));
		consumptionTextView.setText(currencyFormat.format(consumption));
		costpermileTextView.setText(percentFormat.format(costpermile));
	}
}
