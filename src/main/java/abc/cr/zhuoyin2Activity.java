/*
 * Plays short sound clips from a grid of buttons on the zhuoyinpian layout. onCreate builds one
 * SoundPool and loads 25 raw clips into it, keeping each returned sample ID in its own field. It
 * then attaches an ADView and gives each button a listener that plays its clip. All listeners
 * share the pool, which lives until onDestroy releases it, so the pool must be created before any
 * load or play call.
 */
package abc.cr;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bravator.sdk.widget.ADView;

public class zhuoyin2Activity extends Activity {
	/**
	 * Created once in onCreate and released in onDestroy; every click listener plays through this
	 * one instance.
	 */
	private SoundPool soundPool;
	/**
	 * Sample IDs returned by SoundPool.load, one per clip, read by the matching listener each time
	 * its button is tapped.
	 */
	private int soundGa,soundGi,soundGu,soundGe,soundGo,soundZa,soundZi,soundZu,soundZe,soundZo,soundDa,soundZii,soundZuu,soundDe,soundDoo,
	soundBa,soundBi,soundBu,soundBe,soundBo,soundPa,soundPi,soundPu,soundPe,soundPo;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, since those look up button IDs inside
        // this layout; without it they return null and setOnClickListener throws.
        setContentView(R.layout.zhuoyinpian);
        
    	// At most 10 clips sound at once; all are played with priority 0, so an eleventh
    	// overlapping tap makes the pool stop the oldest stream. STREAM_SYSTEM ties loudness to
    	// the system volume rather than the media volume.
    	soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// load decodes asynchronously and no load-complete listener is registered, so a tap before
		// decoding ends can make play return 0 and stay silent. The last argument is the load
		// priority, passed as 0 for every clip.
		soundGa = soundPool.load(getBaseContext(),R.raw.ga,0);
		soundGi = soundPool.load(getBaseContext(),R.raw.gi,0);
		soundGu = soundPool.load(getBaseContext(),R.raw.gu,0);
		soundGe = soundPool.load(getBaseContext(),R.raw.ge,0);
		soundGo = soundPool.load(getBaseContext(),R.raw.go,0);
		soundZa = soundPool.load(getBaseContext(),R.raw.za,0);
		soundZi = soundPool.load(getBaseContext(),R.raw.zi,0);
		soundZu = soundPool.load(getBaseContext(),R.raw.zu,0);
		soundZe = soundPool.load(getBaseContext(),R.raw.ze,0);
		soundZo = soundPool.load(getBaseContext(),R.raw.zo,0);
		soundDa = soundPool.load(getBaseContext(),R.raw.da,0);
		soundZii = soundPool.load(getBaseContext(),R.raw.zii,0);
		soundZuu = soundPool.load(getBaseContext(),R.raw.zuu,0);
		soundDe = soundPool.load(getBaseContext(),R.raw.de,0);
		soundDoo = soundPool.load(getBaseContext(),R.raw.doo,0);
		soundBa = soundPool.load(getBaseContext(),R.raw.ba,0);
		soundBi = soundPool.load(getBaseContext(),R.raw.bi,0);
		soundBu = soundPool.load(getBaseContext(),R.raw.bu,0);
		soundBe = soundPool.load(getBaseContext(),R.raw.be,0);
		soundBo = soundPool.load(getBaseContext(),R.raw.bo,0);
		soundPa = soundPool.load(getBaseContext(),R.raw.pa,0);
		soundPi = soundPool.load(getBaseContext(),R.raw.pi,0);
		soundPu = soundPool.load(getBaseContext(),R.raw.pu,0);
		soundPe = soundPool.load(getBaseContext(),R.raw.pe,0);
		// Each of the 25 loads returns a distinct sample ID even if two resources were identical,
		// so every field maps to exactly one clip.
		soundPo = soundPool.load(getBaseContext(),R.raw.po,0);
        
      	ADView adview = new ADView(this);
    	// The ADView is built for this activity, and its Init receives an input stream opened on
    	// the raw resource wqapp.
    	adview.Init(this.getResources().openRawResource(R.raw.wqapp));	  
		
    	// Button IDs carry the suffix 2 (ga2, gi2, and so on) and must exist in zhuoyinpian; a
    	// missing ID makes findViewById return null and the next line throw.
    	Button ga = (Button)findViewById(R.id.ga2);
    	ga.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			// Arguments traced: left and right volume 1 (full), priority 0, loop 0 (play
    			// once), rate 1 (normal speed). The returned stream ID is dropped, so a playing
    			// clip cannot be stopped or changed later.
    			soundPool.play(soundGa, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button gi = (Button)findViewById(R.id.gi2);
    	gi.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundGi, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button gu = (Button)findViewById(R.id.gu2);
    	gu.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundGu, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button ge = (Button)findViewById(R.id.ge2);
    	ge.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundGe, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button go = (Button)findViewById(R.id.go2);
    	go.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundGo, 1, 1, 0, 0, 1);
    		}
    	});  
    	// From here each listener follows the same shape: the anonymous class reads the sample
    	// field on every tap, not when the listener is made, so the value set by the loads above
    	// is the one played.
    	Button za = (Button)findViewById(R.id.za2);
    	za.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZa, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button zi = (Button)findViewById(R.id.zi2);
    	zi.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZi, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button zu = (Button)findViewById(R.id.zu2);
    	zu.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZu, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button ze = (Button)findViewById(R.id.ze2);
    	ze.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZe, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button zo = (Button)findViewById(R.id.zo2);
    	zo.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZo, 1, 1, 0, 0, 1);
    		}
    	});  
    	// The da2 button plays soundDa even though it sits among the z-named clips; each listener
    	// is tied to its clip only by the field it names.
    	Button da = (Button)findViewById(R.id.da2);
    	da.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundDa, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button zii = (Button)findViewById(R.id.zii2);
    	zii.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZii, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button zuu = (Button)findViewById(R.id.zuu2);
    	zuu.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundZuu, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button de = (Button)findViewById(R.id.de2);
    	de.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundDe, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button doo = (Button)findViewById(R.id.doo2);
    	doo.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundDoo, 1, 1, 0, 0, 1);
    		}
    	});  
    	// Another block of five with the same wiring: button ID, then sample field, then a play
    	// call with the same fixed volume, priority, loop and rate.
    	Button ba = (Button)findViewById(R.id.ba2);
    	ba.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundBa, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button bi = (Button)findViewById(R.id.bi2);
    	bi.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundBi, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button bu = (Button)findViewById(R.id.bu2);
    	bu.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundBu, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button be = (Button)findViewById(R.id.be2);
    	be.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundBe, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button bo = (Button)findViewById(R.id.bo2);
    	bo.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundBo, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button pa = (Button)findViewById(R.id.pa2);
    	pa.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundPa, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button pi = (Button)findViewById(R.id.pi2);
    	pi.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundPi, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button pu = (Button)findViewById(R.id.pu2);
    	pu.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundPu, 1, 1, 0, 0, 1);
    		}
    	});  
    	Button pe = (Button)findViewById(R.id.pe2);
    	pe.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundPe, 1, 1, 0, 0, 1);
    		}
    	});  
    	// Last listener; a new clip needs its own field, a load call above and a block like this
    	// one, because no table links buttons to samples.
    	Button po = (Button)findViewById(R.id.po2);
    	po.setOnClickListener(new Button.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {    			
    			soundPool.play(soundPo, 1, 1, 0, 0, 1);
    		}
    	});  
    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // Frees every loaded clip and the native player in one call; it runs before
        // super.onDestroy, and any play call on the pool after this point has no effect.
        soundPool.release();
        super.onDestroy();
    }
}
