/*
 * Shows a screen of buttons from the pian layout, and each button plays one short clip from the
 * raw resources. onCreate builds one SoundPool and loads all 35 clips into it up front. It keeps
 * each returned sound ID in its own field, and each button's listener plays the matching ID
 * through that same pool. The options menu has one entry, which closes this screen and opens
 * qingyin4Activity. onDestroy releases the pool, so the stored IDs are usable only between
 * onCreate and onDestroy.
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

public class qingyin2Activity extends Activity {
	
	/**
	 * The pool is shared by every click listener in onCreate. It is null until onCreate assigns it
	 * and cannot play anything after onDestroy releases it.
	 */
	private SoundPool snd2;
	/**
	 * Each of these ints holds a sound ID returned by snd2.load, not a resource ID. It only has
	 * meaning for snd2 and is passed unchanged to play when its button is tapped.
	 */
	private int soundA;
	private int soundI;
	private int soundU;
	private int soundE;
	private int soundO;
	private int soundKa;
	private int soundKi;
	private int soundKu;
	private int soundKe;
	private int soundKo;
	private int soundSa;
	private int soundSi;
	private int soundSu;
	private int soundSe;
	private int soundSo;
	private int soundTa;
	private int soundCi;
	private int soundCu;
	private int soundTe;
	private int soundTo;
	private int soundNa;
	private int soundNi;
	private int soundNu;
	private int soundNe;
	private int soundNo;
	private int soundHa;
	private int soundHi;
	private int soundHu;
	private int soundHe;
	private int soundHo;
	private int soundMa;
	private int soundMi;
	private int soundMu;
	private int soundMe;
	private int soundMo;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The item ID is not checked, so selecting any menu item leads to the same navigation. The
    	// only item this class adds is the one from onCreateOptionsMenu.
    	Intent intent=new Intent();
    	intent.setClass(qingyin2Activity.this, qingyin4Activity.class);
    	// finish only schedules this activity to close, so startActivity below still runs from
    	// this instance. Because this screen leaves the back stack, the back key from the next
    	// screen does not return here.
    	qingyin2Activity.this.finish();
    	startActivity(intent);
    	// Navigation has already been started at this point, and the base class's return value is
    	// passed back unchanged.
    	return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Menu.FIRST is 1, so this item's ID is 4 and its order is 4. The title comes from
    	// R.string.next. The ID matters only to code that looks for it, since
    	// onOptionsItemSelected ignores it.
    	menu.add(Menu.NONE, Menu.FIRST+3, 4, R.string.next);
    	return super.onCreateOptionsMenu(menu);
    }
    /**
     * This suppression covers the three-argument SoundPool constructor used below, which is
     * deprecated.
     */
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the adview ID and all 35 button IDs looked up below. If
        // findViewById returns null for any of them, the cast or setOnClickListener call that
        // follows throws and onCreate fails.
        setContentView(R.layout.pian);      

        // Up to 10 streams can sound at once. Every play call below uses priority 0, so tapping an
        // eleventh button while ten clips are still playing makes the pool stop an older stream to
        // make room. Output goes to the system audio stream, so it follows that stream's volume
        // setting.
        snd2 = new SoundPool(10,AudioManager.STREAM_SYSTEM,5);
        // load returns at once and decodes the clip in the background. A button tapped before its
        // clip has finished loading plays nothing. The final 0 is the load priority, and every
        // clip gets the same value.
        soundA=snd2.load(getBaseContext(), R.raw.a,0);
        soundI=snd2.load(getBaseContext(), R.raw.i,0);
        soundU=snd2.load(getBaseContext(), R.raw.u,0); 
        soundE=snd2.load(getBaseContext(), R.raw.e,0); 
        soundO=snd2.load(getBaseContext(), R.raw.o,0); 
        soundKa=snd2.load(getBaseContext(), R.raw.ka,0); 
        soundKi=snd2.load(getBaseContext(), R.raw.ki,0); 
        soundKu=snd2.load(getBaseContext(), R.raw.ku,0); 
        soundKe=snd2.load(getBaseContext(), R.raw.ke,0); 
        soundKo=snd2.load(getBaseContext(), R.raw.ko,0); 
        soundSa=snd2.load(getBaseContext(), R.raw.sa,0); 
        soundSi=snd2.load(getBaseContext(), R.raw.si,0); 
        soundSu=snd2.load(getBaseContext(), R.raw.su,0); 
        soundSe=snd2.load(getBaseContext(), R.raw.se,0); 
        soundSo=snd2.load(getBaseContext(), R.raw.so,0); 
        soundTa=snd2.load(getBaseContext(), R.raw.ta,0); 
        soundCi=snd2.load(getBaseContext(), R.raw.ci,0); 
        soundCu=snd2.load(getBaseContext(), R.raw.cu,0); 
        soundTe=snd2.load(getBaseContext(), R.raw.te,0); 
        soundTo=snd2.load(getBaseContext(), R.raw.to,0); 
        soundNa=snd2.load(getBaseContext(), R.raw.na,0); 
        soundNi=snd2.load(getBaseContext(), R.raw.ni,0); 
        soundNu=snd2.load(getBaseContext(), R.raw.nu,0); 
        soundNe=snd2.load(getBaseContext(), R.raw.ne,0); 
        soundNo=snd2.load(getBaseContext(), R.raw.no,0); 
        soundHa=snd2.load(getBaseContext(), R.raw.ha,0); 
        soundHi=snd2.load(getBaseContext(), R.raw.hi,0); 
        soundHu=snd2.load(getBaseContext(), R.raw.hu,0); 
        soundHe=snd2.load(getBaseContext(), R.raw.he,0); 
        soundHo=snd2.load(getBaseContext(), R.raw.ho,0); 
        soundMa=snd2.load(getBaseContext(), R.raw.ma,0); 
        soundMi=snd2.load(getBaseContext(), R.raw.mi,0); 
        soundMu=snd2.load(getBaseContext(), R.raw.mu,0); 
        soundMe=snd2.load(getBaseContext(), R.raw.me,0); 
        soundMo=snd2.load(getBaseContext(), R.raw.mo,0); 
        // The ADView is taken from the layout and initialised from the wqappsetting raw resource,
        // and the opened stream is handed straight to Init. This runs before any button is wired,
        // so an exception here would leave every button without a listener.
        ADView adView = (ADView) findViewById(R.id.adview);
        adView.Init(getResources().openRawResource(R.raw.wqappsetting));
        // Every block from here to the end of onCreate follows one pattern: find the button by ID,
        // then attach a listener that plays its own sound ID. Each play call uses left and right
        // volume 1, priority 0, loop 0 (play once) and rate 1.0f (normal speed).
        Button a2=(Button)findViewById(R.id.a2);
        a2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	// The stream ID returned by play is dropped, so a started clip cannot be stopped or
    	// changed later from this class. Tapping a2 twice quickly starts two overlapping streams
    	// of soundA, and each one counts toward the ten-stream limit.
    	snd2.play(soundA, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button i2=(Button)findViewById(R.id.i2);
        i2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundI, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button u2=(Button)findViewById(R.id.u2);
        u2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundU, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button e2=(Button)findViewById(R.id.e2);
        e2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundE, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button o2=(Button)findViewById(R.id.o2);
        o2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundO, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ka2=(Button)findViewById(R.id.ka2);
        ka2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundKa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ki2=(Button)findViewById(R.id.ki2);
        ki2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundKi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ku2=(Button)findViewById(R.id.ku2);
        ku2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundKu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ke2=(Button)findViewById(R.id.ke2);
        ke2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundKe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ko2=(Button)findViewById(R.id.ko2);
        ko2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundKo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        // The pairing between view and clip rests on the field passed to play, not on the button's
        // name. Copying a block and forgetting to change the field makes two buttons play the same
        // clip.
        Button sa2=(Button)findViewById(R.id.sa2);
        sa2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundSa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button si2=(Button)findViewById(R.id.si2);
        si2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundSi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button su2=(Button)findViewById(R.id.su2);
        su2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundSu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});       
        Button se2=(Button)findViewById(R.id.se2);
        se2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundSe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button so2=(Button)findViewById(R.id.so2);
        so2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundSo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ta2=(Button)findViewById(R.id.ta2);
        ta2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundTa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ci2=(Button)findViewById(R.id.ci2);
        ci2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundCi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button cu2=(Button)findViewById(R.id.cu2);
        cu2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundCu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button te2=(Button)findViewById(R.id.te2);
        te2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundTe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button to2=(Button)findViewById(R.id.to2);
        to2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundTo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button na2=(Button)findViewById(R.id.na2);
        na2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundNa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ni2=(Button)findViewById(R.id.ni2);
        ni2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundNi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});  
        Button nu2=(Button)findViewById(R.id.nu2);
        nu2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundNu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ne2=(Button)findViewById(R.id.ne2);
        ne2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundNe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button no2=(Button)findViewById(R.id.no2);
        no2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundNo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ha2=(Button)findViewById(R.id.ha2);
        ha2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundHa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button hi2=(Button)findViewById(R.id.hi2);
        hi2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundHi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button hu2=(Button)findViewById(R.id.hu2);
        hu2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundHu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button he2=(Button)findViewById(R.id.he2);
        he2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundHe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ho2=(Button)findViewById(R.id.ho2);
        ho2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundHo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ma2=(Button)findViewById(R.id.ma2);
        ma2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundMa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});    
        Button mi2=(Button)findViewById(R.id.mi2);
        mi2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundMi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button mu2=(Button)findViewById(R.id.mu2);
        mu2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundMu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button me2=(Button)findViewById(R.id.me2);
        me2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundMe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        // This is the last button. Adding another clip needs a new field, a load call above, and a
        // block like this one with the matching raw and view IDs.
        Button mo2=(Button)findViewById(R.id.mo2);
        mo2.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd2.play(soundMo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // The sound IDs in the int fields belong to this pool only. A new pool would need every
        // clip loaded again and would return new IDs.
        snd2.release();
        super.onDestroy();
    }
}
