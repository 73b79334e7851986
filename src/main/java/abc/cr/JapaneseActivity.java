/*
 * Shows the ribenyu layout and starts the ad view in it with the wqappsetting raw resource.
 */
package abc.cr;

import android.app.Activity;
import android.os.Bundle;

import com.bravator.sdk.widget.ADView;

public class JapaneseActivity extends Activity {
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ribenyu);
        //在layout上放置系统广告
        ADView ad = (ADView) findViewById(R.id.adview);
        // A new stream on the raw resource is opened on each creation and handed to Init.
        ad.Init(getResources().openRawResource(R.raw.wqappsetting));
    }
}
