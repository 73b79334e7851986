/*
 * Shows the hirakana layout and initialises the ADView it contains from the wqappsetting raw
 * resource stream.
 */
package abc.cr;

import android.app.Activity;
import android.os.Bundle;

import com.bravator.sdk.widget.ADView;

public class hirakanaActivity extends Activity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hirakana);
        // Must come after setContentView so that the adview ID exists in the view tree.
        ADView AD = (ADView) findViewById(R.id.adview);

   	 AD.Init(getResources().openRawResource(R.raw.wqappsetting));
        
    }											
}
