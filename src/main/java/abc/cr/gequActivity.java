/*
 * Shows the ge layout and initialises the ADView declared in it with the wqappsetting raw
 * resource.
 */
package abc.cr;

import android.app.Activity;
import android.os.Bundle;

import com.bravator.sdk.widget.ADView;

public class gequActivity extends Activity {
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ge);
        // Found only after setContentView has inflated the layout, or the lookup would fail.
        ADView AD = (ADView) findViewById(R.id.adview);

   	 AD.Init(getResources().openRawResource(R.raw.wqappsetting));
   	    }

}
