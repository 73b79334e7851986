/*
 * Shows the katakana layout and initialises the ADView found in it from the wqappsetting raw
 * resource.
 */
package abc.cr;

import android.app.Activity;
import android.os.Bundle;

import com.bravator.sdk.widget.ADView;

public class katakanaActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.katakana);
		// The cast relies on R.id.adview in the katakana layout being an ADView.
		ADView AD = (ADView) findViewById(R.id.adview);

		AD.Init(getResources().openRawResource(R.raw.wqappsetting));
	}

}
