/*
 * Plays one of twelve short clips when the matching button in the aoyinpian2 layout is tapped,
 * loading the same raw clips that aoyin3Activity uses into its own SoundPool. onCreate has to run
 * first, because it fills snd2 and the twelve sound-ID fields that the button listeners read;
 * onDestroy releases the pool. An ADView is created and initialised from the wqapp raw resource.
 * The one options-menu item swaps this screen for aoyin2Activity.
 */
package abc.cr;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.bravator.sdk.widget.ADView;

public class aoyin4Activity extends Activity {
	/**
	 * Built in onCreate, read by every click listener and released in onDestroy; it is null before
	 * onCreate.
	 */
	private  android.media.SoundPool snd2=null;
	/**
	 * Each sound-ID field is written once in onCreate and read only by the listener of the button
	 * with the matching ID.
	 */
	private int soundBya2;
	private int soundByu2;
	private int soundByo2;
	private int soundPya2;
	private int soundPyu2;
	private int soundPyo2;
	private int soundMya2;
	private int soundMyu2;
	private int soundMyo2;
	private int soundRya2;
	private int soundRyu2;
	private int soundRyo2;
	
	/**
	 * Any menu item leads back to aoyin2Activity, because the item is not inspected. Finishing
	 * before starting the next screen keeps this one off the back stack, and the call to
	 * startActivity still runs after finish.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent= new Intent(); 
		intent.setClass(this, aoyin2Activity.class); 
		this.finish(); 
		this.startActivity(intent); 
		
		return super.onOptionsItemSelected(item); 
	     } 
	

	    public boolean onCreateOptionsMenu(Menu menu) { 
	    // Item ID 8 with order 8 under group 0, titled from R.string.up; onOptionsItemSelected
	    // never compares this ID.
	    menu.add(0,8,8,R.string.up); 
	      
	    return super.onCreateOptionsMenu(menu); 
	    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aoyinpian2);
        
        // Up to 10 simultaneous streams on the system stream type; once the limit is reached, a
        // new play stops one of the streams already running.
        snd2 = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// Loading is asynchronous, so a clip tapped before its decode completes stays silent for
		// that tap.
		soundBya2 = snd2.load(getBaseContext(), R.raw.bya, 0);
		soundByu2 = snd2.load(getBaseContext(), R.raw.byu, 0);
		soundByo2 = snd2.load(getBaseContext(), R.raw.byo, 0);
		soundPya2 = snd2.load(getBaseContext(), R.raw.pya, 0);
		soundPyu2 = snd2.load(getBaseContext(), R.raw.pyu, 0);
		soundPyo2= snd2.load(getBaseContext(), R.raw.pyo, 0);
		soundMya2 = snd2.load(getBaseContext(), R.raw.mya, 0);
		soundMyu2= snd2.load(getBaseContext(), R.raw.myu, 0);
		soundMyo2 = snd2.load(getBaseContext(), R.raw.myo, 0);
		soundRya2 = snd2.load(getBaseContext(), R.raw.rya, 0);
		soundRyu2 = snd2.load(getBaseContext(), R.raw.ryu, 0);
		soundRyo2= snd2.load(getBaseContext(), R.raw.ryo, 0);
		
		// Created in code instead of being found in the layout, and initialised from a newly
		// opened wqapp raw-resource stream.
		ADView AD = new ADView(this);  
		AD.Init(getResources().openRawResource(R.raw.wqapp));  
		
		// Button IDs carry a 2 suffix but play the same clips as the unsuffixed ones, such as bya2
		// playing R.raw.bya.
		Button myMediaAButton = (Button) findViewById(R.id.bya2);
		myMediaAButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 // Plays once (loop 0) at normal rate 1, with full left and right volume and
				 // priority 0; repeated taps start overlapping streams.
				 snd2.play(soundBya2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaQButton = (Button) findViewById(R.id.byu2);
		myMediaQButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundByu2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaCButton = (Button) findViewById(R.id.byo2);
		myMediaCButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundByo2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaWButton = (Button) findViewById(R.id.pya2);
		myMediaWButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundPya2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaEButton = (Button) findViewById(R.id.pyu2);
		myMediaEButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundPyu2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaRButton = (Button) findViewById(R.id.pyo2);
		myMediaRButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundPyo2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaSButton = (Button) findViewById(R.id.mya2);
		myMediaSButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundMya2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaDButton = (Button) findViewById(R.id.myu2);
		myMediaDButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundMyu2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaFButton = (Button) findViewById(R.id.myo2);
		myMediaFButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundMyo2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaZButton = (Button) findViewById(R.id.rya2);
		myMediaZButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundRya2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaXButton = (Button) findViewById(R.id.ryu2);
		myMediaXButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundRyu2, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaVButton = (Button) findViewById(R.id.ryo2);
		myMediaVButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd2.play(soundRyo2, 1, 1, 0, 0, 1);
				 
			}
		});
       
    }
    

    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // snd2 comes from onCreate, and releasing it here frees every loaded clip before the
        // superclass finishes tearing down.
        snd2.release();
        super.onDestroy();
    }
}
