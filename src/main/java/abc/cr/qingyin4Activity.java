/*
 * Plays one short clip per button on the pian2 screen. onCreate builds a single SoundPool, loads
 * sixteen raw clips into it and keeps each returned sound ID in its own field, then gives each of
 * sixteen buttons a listener that plays one of those IDs. The pool and the IDs are the state
 * shared by onCreate, the listeners and onDestroy, which releases the pool. Choosing the options
 * menu entry closes this screen and opens qingyin2Activity.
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
import android.view.View.OnClickListener;
import android.widget.Button;

import com.bravator.sdk.widget.ADView;

/**
 * Holds no state beyond the pool and the sound IDs, all set up in onCreate.
 */
public class qingyin4Activity extends Activity 
{
	/**
	 * One pool for the whole screen: created in onCreate, read by every button listener and
	 * released in onDestroy, so it stays null until onCreate runs.
	 */
	private SoundPool soundPool;
	/**
	 * Sound IDs returned by SoundPool.load, one per raw clip. Each is written once in onCreate and
	 * read only by its own button's listener, so a field must stay paired with the same resource
	 * and the same button ID.
	 */
	private int yaSoundId;
	private int iiSoundId;
	private int yuSoundId;
	private int eeSoundId;
	private int yoSoundId;	
	private int raSoundId;
	private int riSoundId;
	private int ruSoundId;
	private int reSoundId;
	private int roSoundId;
	private int waSoundId;
	private int iiiSoundId;
	private int uuuSoundId;
	private int eeeSoundId;
	private int woSoundId;
	private int nSoundId;
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent=new Intent();
		intent.setClass(qingyin4Activity.this, qingyin2Activity.class);
		qingyin4Activity.this.finish();
		qingyin4Activity.this.startActivity(intent);
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds one item in group 0 with ID 6 and order 6, titled by the string resource up.
		menu.add(0, 6, 6, R.string.up);
		return super.onCreateOptionsMenu(menu);
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a button for each of the sixteen IDs looked up below; findViewById
        // returns null for a missing one, and the setOnClickListener call after it would then
        // throw.
        setContentView(R.layout.pian2);
		// 初始化声音池。
		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM,5);
		// 加载本地音频文件。
		yaSoundId = soundPool.load(this.getBaseContext(), R.raw.ya, 0);
		// The pool allows at most 10 simultaneous streams on the system stream type. load returns
		// an ID at once but decodes the clip in the background, so a tap that comes before
		// decoding finishes may play nothing. Every clip is loaded with priority 0.
		iiSoundId = soundPool.load(this.getBaseContext(), R.raw.ii, 0);
		yuSoundId = soundPool.load(this.getBaseContext(), R.raw.yu, 0);
		eeSoundId = soundPool.load(this.getBaseContext(), R.raw.ee, 0);
		yoSoundId=soundPool.load(this.getBaseContext(), R.raw.yo, 0);
		raSoundId=soundPool.load(this.getBaseContext(), R.raw.ra, 0);
		riSoundId=soundPool.load(this.getBaseContext(), R.raw.ri, 0);
		ruSoundId=soundPool.load(this.getBaseContext(), R.raw.ru, 0);
		reSoundId=soundPool.load(this.getBaseContext(), R.raw.re, 0);
		roSoundId=soundPool.load(this.getBaseContext(), R.raw.ro, 0);			
		waSoundId=soundPool.load(this.getBaseContext(), R.raw.wa, 0);
		iiiSoundId=soundPool.load(this.getBaseContext(), R.raw.iii, 0);
		uuuSoundId=soundPool.load(this.getBaseContext(), R.raw.uuu, 0);
		eeeSoundId=soundPool.load(this.getBaseContext(), R.raw.eee, 0);
		woSoundId=soundPool.load(this.getBaseContext(), R.raw.wo, 0);
		nSoundId=soundPool.load(this.getBaseContext(), R.raw.n, 0);
		// Built with this activity and initialized from an input stream opened on the raw resource
		// wqapp.
		ADView adView = new ADView(this);
		adView.Init(getResources().openRawResource(R.raw.wqapp));
        // Each block below casts a view to Button and attaches a listener that plays one stored
        // ID. The play arguments are volume 1 for the left and right channels, priority 0, loop 0
        // so the clip plays once, and rate 1 for normal speed.
        Button ya2= (Button) findViewById(R.id.ya2);   
        ya2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        // With a limit of 10 streams, an eleventh clip playing at the same time stops an
      	        // existing stream. Because every play here uses priority 0, the oldest stream is
      	        // the one dropped.
      	        soundPool.play(yaSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ii2= (Button) findViewById(R.id.ii2);   
        ii2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(iiSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button yu2= (Button) findViewById(R.id.yu2);   
        yu2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(yuSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ee2= (Button) findViewById(R.id.ee2);   
        ee2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(eeSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button yo2= (Button) findViewById(R.id.yo2);   
        yo2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(yoSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        Button ra2= (Button) findViewById(R.id.ra2);   
        ra2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(raSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        Button ri2= (Button) findViewById(R.id.ri2);   
        ri2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(riSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ru2= (Button) findViewById(R.id.ru2);   
        ru2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(ruSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        Button re2= (Button) findViewById(R.id.re2);   
        re2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(reSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ro2= (Button) findViewById(R.id.ro2);  
        ro2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(roSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        // Each listener reads soundPool and its ID field through the activity at tap time, not
        // when the listener is created, so reassigning a field would change what its button plays.
        Button wa2= (Button) findViewById(R.id.wa2);  
        wa2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(waSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button iii2= (Button) findViewById(R.id.iii2);  
        iii2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(iiiSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        Button uuu2= (Button) findViewById(R.id.uuu2);  
        uuu2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(uuuSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button eee2= (Button) findViewById(R.id.eee2);  
        eee2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(eeeSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        Button wo2= (Button) findViewById(R.id.wo2);  
        wo2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(woSoundId, 1, 1, 0, 0, 1);
      	    }        
        });
        // Last of the sixteen pairs. A new clip needs a new field, a load call above and a block
        // like this one with a matching button ID in pian2.
        Button n2= (Button) findViewById(R.id.n2);  
        n2.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(nSoundId, 1, 1, 0, 0, 1);
      	    }        
        });        
    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // After release, the IDs kept in the fields no longer refer to loaded clips, so the pool
        // is not played again on this instance.
        soundPool.release();
        super.onDestroy();
    }
}
