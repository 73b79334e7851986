/*
 * Shows the ping2 layout, whose 16 buttons each play one clip through a single SoundPool that is
 * built in onCreate and released in onDestroy. All clips are loaded up front, and their sound IDs
 * are kept in fields that the click listeners read. The only menu entry closes this screen and
 * opens qingyin1Activity.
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

public class qingyin3Activity extends Activity {
	/**
	 * Each listener in onCreate reads this pool. It is valid from onCreate until onDestroy
	 * releases it, and the sound ID fields below only have meaning for this pool.
	 */
	private SoundPool snd;
	private int soundYa;
	private int soundIi;
	private int soundYu;
	private int soundEe;
	private int soundYo;
	private int soundRa;
	private int soundRi;
	private int soundRu;
	private int soundRe;
	private int soundRo;
	private int soundWa;
	private int soundIii;
	private int soundUuu;
	private int soundEee;
	private int soundWo;
	private int soundN;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The item ID is not checked, so any selection finishes this screen and opens
    	// qingyin1Activity. finish only schedules the close, so startActivity still runs.
    	Intent intent=new Intent();
    	intent.setClass(qingyin3Activity.this, qingyin1Activity.class);
    	qingyin3Activity.this.finish();
    	startActivity(intent);
    	return super.onOptionsItemSelected(item);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Menu.FIRST is 1, so this item's ID and order are both 5. Its title comes from
    	// R.string.up.
    	menu.add(Menu.NONE, Menu.FIRST+4, 5, R.string.up);
    	return super.onCreateOptionsMenu(menu);
    }
    /**
     * This covers the deprecated three-argument SoundPool constructor used below.
     */
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ping2 must define all 16 button IDs looked up below. A missing one makes findViewById
        // return null, and the following setOnClickListener call throws.
        setContentView(R.layout.ping2); 
        // Ten streams can play at once. With every play at priority 0, an eleventh tap while ten
        // clips are still sounding makes the pool stop an older stream.
        snd = new SoundPool(10,AudioManager.STREAM_SYSTEM,5);
        // Loading runs in the background, so a tap that comes before its clip is ready plays
        // nothing.
        soundYa=snd.load(getBaseContext(), R.raw.ya,0);
        soundIi=snd.load(getBaseContext(), R.raw.ii,0);
        soundYu=snd.load(getBaseContext(), R.raw.yu,0); 
        soundEe=snd.load(getBaseContext(), R.raw.ee,0); 
        soundYo=snd.load(getBaseContext(), R.raw.yo,0); 
        soundRa=snd.load(getBaseContext(), R.raw.ra,0); 
        soundRi=snd.load(getBaseContext(), R.raw.ri,0); 
        soundRu=snd.load(getBaseContext(), R.raw.ru,0); 
        soundRe=snd.load(getBaseContext(), R.raw.re,0); 
        soundRo=snd.load(getBaseContext(), R.raw.ro,0); 
        soundWa=snd.load(getBaseContext(), R.raw.wa,0);
        soundIii=snd.load(getBaseContext(), R.raw.iii,0); 
        soundUuu=snd.load(getBaseContext(), R.raw.uuu,0);
        soundEee=snd.load(getBaseContext(), R.raw.eee,0);
        soundWo=snd.load(getBaseContext(), R.raw.wo,0);
        soundN=snd.load(getBaseContext(), R.raw.n,0);
        // Here the ADView is created in code instead of being looked up in the layout. It is
        // initialised from the wqapp raw resource stream.
        ADView adView=new ADView(this);
        adView.Init(getResources().openRawResource(R.raw.wqapp)); 
        // Each listener plays its own clip once at volume 1 on both channels, priority 0, no loop
        // and rate 1.0f. For example, tapping ya plays soundYa. The returned stream ID is dropped.
        Button ya=(Button)findViewById(R.id.ya);
        ya.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundYa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ii=(Button)findViewById(R.id.ii);
        ii.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundIi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button yu=(Button)findViewById(R.id.yu);
        yu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundYu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ee=(Button)findViewById(R.id.ee);
        ee.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundEe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button yo=(Button)findViewById(R.id.yo);
        yo.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundYo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ra=(Button)findViewById(R.id.ra);
        ra.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundRa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ri=(Button)findViewById(R.id.ri);
        ri.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundRi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ru=(Button)findViewById(R.id.ru);
        ru.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundRu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button re=(Button)findViewById(R.id.re);
        re.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundRe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ro=(Button)findViewById(R.id.ro);
        ro.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundRo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button wa=(Button)findViewById(R.id.wa);
        wa.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundWa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button iii=(Button)findViewById(R.id.iii);
        iii.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundIii, 1, 1, 0, 0, 1.0f);
     
    	}
    	}); 
        Button uuu=(Button)findViewById(R.id.uuu);
        uuu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundUuu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button eee=(Button)findViewById(R.id.eee);
        eee.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundEee, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button wo=(Button)findViewById(R.id.wo);
        wo.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundWo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        // This is the last button. A new clip needs a field, a load call and a block like this
        // one, with matching raw and view IDs.
        Button n=(Button)findViewById(R.id.n);
        n.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundN, 1, 1, 0, 0, 1.0f);
     
    	}
    	});        
    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // After release, the stored sound IDs no longer refer to loaded clips. A new pool would
        // have to load every clip again.
        snd.release();
        super.onDestroy();
    }
}
