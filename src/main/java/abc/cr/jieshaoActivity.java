/*
 * Shows the jieshao layout and creates an ADView in code, which is initialised from the wqapp raw
 * resource instead of being taken from the layout.
 */
package abc.cr;

import android.app.Activity;
import android.os.Bundle;

import com.bravator.sdk.widget.ADView;

public class jieshaoActivity  extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieshao);
		ADView AD = new ADView(this);  
		// A new stream on the raw resource is opened each time onCreate runs.
		AD.Init(getResources().openRawResource(R.raw.wqapp));
        
    }
}
