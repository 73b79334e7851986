/*
 * Shows the aoyinping2 layout, a grid of twelve buttons, each of which plays one short clip held
 * in a SoundPool. onCreate builds the pool, loads the twelve raw clips, keeps each returned sound
 * ID in its own field, and then binds each button to its ID; onDestroy releases the pool. An
 * ADView is also created and initialised from the wqapp raw resource. The single options-menu item
 * replaces this screen with aoyin1Activity.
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

public class aoyin3Activity extends Activity {
	/**
	 * Shared by onCreate, every click listener and onDestroy; it stays null until onCreate builds
	 * it.
	 */
	private  android.media.SoundPool snd=null;
	/**
	 * Sound IDs returned by load; each one is passed to play by exactly one button listener.
	 */
	private int soundBya;
	private int soundByu;
	private int soundByo;
	private int soundPya;
	private int soundPyu;
	private int soundPyo;
	private int soundMya;
	private int soundMyu;
	private int soundMyo;
	private int soundRya;
	private int soundRyu;
	private int soundRyo;
	/**
	 * Does not look at which item was chosen: any selection finishes this activity and starts
	 * aoyin1Activity, so this screen does not stay on the back stack. finish only marks the
	 * activity to close, so startActivity on the next line still runs.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
			Intent intent= new Intent(); 
			intent.setClass(this, aoyin1Activity.class); 
			this.finish(); 
			this.startActivity(intent); 
			
			return super.onOptionsItemSelected(item); 
		     } 
		

		    public boolean onCreateOptionsMenu(Menu menu) { 
		    // Group 0, item ID 7, order 7, with its title from R.string.up; the ID is never
		    // checked when the item is selected.
		    menu.add(0,7,7,R.string.up); 
		      
		    return super.onCreateOptionsMenu(menu); 
		    }


	
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aoyinping2);
        
        // Allows up to 10 clips to sound at once on the system stream; an eleventh overlapping
        // play makes the pool stop one of the running streams.
        snd = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// load returns at once and decodes in the background, so a tap that comes before its clip
		// has finished loading plays nothing.
		soundBya = snd.load(getBaseContext(), R.raw.bya, 0);
		soundByu = snd.load(getBaseContext(), R.raw.byu, 0);
		soundByo = snd.load(getBaseContext(), R.raw.byo, 0);
		soundPya = snd.load(getBaseContext(), R.raw.pya, 0);
		soundPyu = snd.load(getBaseContext(), R.raw.pyu, 0);
		soundPyo= snd.load(getBaseContext(), R.raw.pyo, 0);
		soundMya = snd.load(getBaseContext(), R.raw.mya, 0);
		soundMyu = snd.load(getBaseContext(), R.raw.myu, 0);
		soundMyo = snd.load(getBaseContext(), R.raw.myo, 0);
		soundRya = snd.load(getBaseContext(), R.raw.rya, 0);
		soundRyu = snd.load(getBaseContext(), R.raw.ryu, 0);
		soundRyo= snd.load(getBaseContext(), R.raw.ryo, 0);
		// Built in code rather than looked up from the layout, then set up from a stream on the
		// wqapp raw resource.
		ADView AD = new ADView(this);  
		AD.Init(getResources().openRawResource(R.raw.wqapp));  

		
		// Each button ID matches the clip of the same name, and the same pattern repeats for all
		// twelve buttons.
		Button myMediaAButton = (Button) findViewById(R.id.bya);
		myMediaAButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 // Both channels at full volume, priority 0, loop 0 (play once) and rate 1 (normal
				 // speed); each tap starts a new stream, so quick taps overlap.
				 snd.play(soundBya, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaQButton = (Button) findViewById(R.id.byu);
		myMediaQButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundByu, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaCButton = (Button) findViewById(R.id.byo);
		myMediaCButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundByo, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaWButton = (Button) findViewById(R.id.pya);
		myMediaWButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundPya, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaEButton = (Button) findViewById(R.id.pyu);
		myMediaEButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundPyu, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaRButton = (Button) findViewById(R.id.pyo);
		myMediaRButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundPyo, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaSButton = (Button) findViewById(R.id.mya);
		myMediaSButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundMya, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaDButton = (Button) findViewById(R.id.myu);
		myMediaDButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundMyu, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaFButton = (Button) findViewById(R.id.myo);
		myMediaFButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundMyo, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaZButton = (Button) findViewById(R.id.rya);
		myMediaZButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundRya, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaXButton = (Button) findViewById(R.id.ryu);
		myMediaXButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundRyu, 1, 1, 0, 0, 1);
				 
			}
		});
		
		Button myMediaVButton = (Button) findViewById(R.id.ryo);
		myMediaVButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 snd.play(soundRyo, 1, 1, 0, 0, 1);
				 
			}
		});


    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // snd was assigned in onCreate; releasing it before super.onDestroy frees all twelve
        // loaded clips together.
        snd.release();
        super.onDestroy();
    }
}
