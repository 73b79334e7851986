/*
 * Plays one short clip per button on the zhuoyinping screen. onCreate creates a single SoundPool,
 * loads twenty-five raw clips, stores the sound ID that each load returns in its own field, and
 * then gives each of twenty-five buttons a listener that plays one of those IDs. The pool and the
 * IDs are the state shared by onCreate, the listeners and onDestroy, which releases the pool.
 * onCreate must run before any tap can play a clip, since the listeners are attached there and
 * read the pool field.
 */
package abc.cr;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.bravator.sdk.widget.ADView;

/**
 * Shows no options menu; its only state is the pool and the sound IDs.
 */
public class zhuoyin1Activity extends Activity 
{
	/**
	 * Shared by onCreate, which creates it, every listener, which plays through it, and onDestroy,
	 * which releases it. It is null until onCreate runs.
	 */
	private SoundPool soundPool;
	/**
	 * Sound IDs from SoundPool.load, one per raw clip, each written once in onCreate and read only
	 * by the listener of the button with the same name.
	 */
	private int gaSoundId;
	private int giSoundId;
	private int guSoundId;
	private int geSoundId;
	private int goSoundId;
	private int zaSoundId;
	private int ziSoundId;
	private int zuSoundId;
	private int zeSoundId;
	private int zoSoundId;	
	private int daSoundId;	
	private int ziiSoundId;	
	private int zuuSoundId;	
	private int deSoundId;	
	private int dooSoundId;	
	/**
	 * The fields form five groups of five. The load calls and button blocks below keep the same
	 * order, so a field, a resource and a button ID line up across the three lists.
	 */
	private int baSoundId;	
	private int biSoundId;	
	private int buSoundId;	
	private int beSoundId;	
	private int boSoundId;
	private int paSoundId;	
	private int piSoundId;
	private int puSoundId;
	private int peSoundId;
	private int poSoundId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // zhuoyinping must contain a button for each of the twenty-five IDs looked up below. A
        // missing one makes findViewById return null, and the setOnClickListener call that follows
        // would throw.
        setContentView(R.layout.zhuoyinping);
		// 初始化声音池。
		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM,5);
		// 加载本地音频文件。
		gaSoundId = soundPool.load(this.getBaseContext(), R.raw.ga, 0);
		// The pool above allows 10 simultaneous streams on the system stream type. Each load
		// returns its ID at once while the clip decodes in the background, so a very early tap may
		// play nothing. All clips use priority 0.
		giSoundId = soundPool.load(this.getBaseContext(), R.raw.gi, 0);
	    guSoundId= soundPool.load(this.getBaseContext(), R.raw.gu, 0);
	    geSoundId= soundPool.load(this.getBaseContext(), R.raw.ge, 0);
	    goSoundId= soundPool.load(this.getBaseContext(), R.raw.go, 0);
	    zaSoundId= soundPool.load(this.getBaseContext(), R.raw.za, 0);
	    ziSoundId= soundPool.load(this.getBaseContext(), R.raw.zi, 0);
	    zuSoundId= soundPool.load(this.getBaseContext(), R.raw.zu, 0);
	    zeSoundId= soundPool.load(this.getBaseContext(), R.raw.ze, 0);
	    zoSoundId= soundPool.load(this.getBaseContext(), R.raw.zo, 0);	    
	    daSoundId= soundPool.load(this.getBaseContext(), R.raw.da, 0);
	    ziiSoundId= soundPool.load(this.getBaseContext(), R.raw.zii, 0);
	    zuuSoundId= soundPool.load(this.getBaseContext(), R.raw.zuu, 0);
	    deSoundId= soundPool.load(this.getBaseContext(), R.raw.de, 0);
	    dooSoundId= soundPool.load(this.getBaseContext(), R.raw.doo, 0);	    
	    baSoundId= soundPool.load(this.getBaseContext(), R.raw.ba, 0);
	    biSoundId= soundPool.load(this.getBaseContext(), R.raw.bi, 0);
	    buSoundId= soundPool.load(this.getBaseContext(), R.raw.bu, 0);
	    beSoundId= soundPool.load(this.getBaseContext(), R.raw.be, 0);
	    boSoundId= soundPool.load(this.getBaseContext(), R.raw.bo, 0);	    
	    paSoundId= soundPool.load(this.getBaseContext(), R.raw.pa, 0);
	    piSoundId= soundPool.load(this.getBaseContext(), R.raw.pi, 0);
	    puSoundId= soundPool.load(this.getBaseContext(), R.raw.pu, 0);
	    peSoundId= soundPool.load(this.getBaseContext(), R.raw.pe, 0);
	    poSoundId= soundPool.load(this.getBaseContext(), R.raw.po, 0);
	    // Built with this activity and initialized with an input stream opened on the raw resource
	    // wqapp.
	    ADView adView = new ADView(this);
	    adView.Init(getResources().openRawResource(R.raw.wqapp));
        // Every block below has the same shape: look up a button, cast it, and attach a listener
        // that plays one ID. The play arguments are volume 1 for both channels, priority 0, loop 0
        // for a single play and rate 1 for normal speed.
        Button ga= (Button) findViewById(R.id.ga);   
        ga.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        // When 10 streams are already playing, a new play stops one of them. All plays
      	        // share priority 0, so the oldest stream is the one stopped.
      	        soundPool.play(gaSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button gi= (Button) findViewById(R.id.gi);   
        gi.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(giSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button gu= (Button) findViewById(R.id.gu);   
        gu.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(guSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ge= (Button) findViewById(R.id.ge);   
        ge.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(geSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button go= (Button) findViewById(R.id.go);   
        go.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(goSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button za= (Button) findViewById(R.id.za);   
        za.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(zaSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button zi= (Button) findViewById(R.id.zi);   
        zi.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(ziSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button zu= (Button) findViewById(R.id.zu);   
        zu.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(zuSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button ze= (Button) findViewById(R.id.ze);   
        ze.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(zeSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button zo= (Button) findViewById(R.id.zo);   
        zo.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(zoSoundId, 1, 1, 0, 0, 1);
      	    }
        });        
        // The third group of five starts here. These blocks only differ in brace layout and follow
        // the same lookup, cast and play steps.
        Button da= (Button) findViewById(R.id.da);   
        da.setOnClickListener(new OnClickListener()
        {
          public void onClick(View v) 
          {
            soundPool.play(daSoundId, 1, 1, 0, 0, 1);
          }
        });
        Button zii= (Button) findViewById(R.id.zii);   
        zii.setOnClickListener(new OnClickListener()
        {
          public void onClick(View v) {
            soundPool.play(ziiSoundId, 1, 1, 0, 0, 1);
          }
        });
        Button zuu= (Button) findViewById(R.id.zuu);   
        zuu.setOnClickListener(new OnClickListener()
        {
          public void onClick(View v) {
            soundPool.play(zuuSoundId, 1, 1, 0, 0, 1);
          }
        });
        Button de= (Button) findViewById(R.id.de);   
        de.setOnClickListener(new OnClickListener()
        {
          public void onClick(View v) {
            soundPool.play(deSoundId, 1, 1, 0, 0, 1);
          }
        });
        Button doo= (Button) findViewById(R.id.doo);   
        doo.setOnClickListener(new OnClickListener()
        {
          public void onClick(View v) {
            soundPool.play(dooSoundId, 1, 1, 0, 0, 1);
          }
        });
        // Each listener reaches soundPool and its ID field through the enclosing activity when
        // tapped, not when it is created. Assigning a field again after this point would change
        // what that button plays.
        Button ba= (Button) findViewById(R.id.ba);   
        ba.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(baSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button bi= (Button) findViewById(R.id.bi);   
        bi.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(biSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button bu= (Button) findViewById(R.id.bu);   
        bu.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(buSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button be= (Button) findViewById(R.id.be);   
        be.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(beSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button bo= (Button) findViewById(R.id.bo);   
        bo.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(boSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        // The last group of five. Any field, load call or button ID added to one list needs a
        // matching entry in the other two, or a button plays the wrong clip or none.
        Button pa= (Button) findViewById(R.id.pa);   
        pa.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(paSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button pi= (Button) findViewById(R.id.pi);   
        pi.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(piSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button pu= (Button) findViewById(R.id.pu);   
        pu.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(puSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        Button pe= (Button) findViewById(R.id.pe);   
        pe.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(peSoundId, 1, 1, 0, 0, 1);
      	    }
        });
        // Final pair; po has its field, its load call and this block, all in the same position
        // within their lists.
        Button po= (Button) findViewById(R.id.po);   
        po.setOnClickListener(new OnClickListener()
        {
      	  public void onClick(View v) {
      	        soundPool.play(poSoundId, 1, 1, 0, 0, 1);
      	    }
        });
    }
    
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // release frees every clip loaded in onCreate. The IDs left in the fields no longer refer
        // to loaded clips afterward, so nothing plays on this instance once this has run.
        soundPool.release();
        super.onDestroy();
    }
}
