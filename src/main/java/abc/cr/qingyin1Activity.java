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

/**
 * Hiragana seion board, the twin of qingyin2Activity: each button plays the clip of its own stem,
 * and the menu goes on to qingyin3Activity.
 */
public class qingyin1Activity extends Activity {
	private SoundPool snd;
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
    	Intent intent=new Intent();
    	intent.setClass(qingyin1Activity.this, qingyin3Activity.class);
    	qingyin1Activity.this.finish();
    	startActivity(intent);
    	return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	menu.add(Menu.NONE, Menu.FIRST+3, 4, R.string.next);
    	return super.onCreateOptionsMenu(menu);
    }
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ping);      
        snd = new SoundPool(10,AudioManager.STREAM_SYSTEM,5);
        soundA=snd.load(getBaseContext(), R.raw.a,0);
        soundI=snd.load(getBaseContext(), R.raw.i,0);
        soundU=snd.load(getBaseContext(), R.raw.u,0); 
        soundE=snd.load(getBaseContext(), R.raw.e,0); 
        soundO=snd.load(getBaseContext(), R.raw.o,0); 
        soundKa=snd.load(getBaseContext(), R.raw.ka,0); 
        soundKi=snd.load(getBaseContext(), R.raw.ki,0); 
        soundKu=snd.load(getBaseContext(), R.raw.ku,0); 
        soundKe=snd.load(getBaseContext(), R.raw.ke,0); 
        soundKo=snd.load(getBaseContext(), R.raw.ko,0); 
        soundSa=snd.load(getBaseContext(), R.raw.sa,0); 
        soundSi=snd.load(getBaseContext(), R.raw.si,0); 
        soundSu=snd.load(getBaseContext(), R.raw.su,0); 
        soundSe=snd.load(getBaseContext(), R.raw.se,0); 
        soundSo=snd.load(getBaseContext(), R.raw.so,0); 
        soundTa=snd.load(getBaseContext(), R.raw.ta,0); 
        soundCi=snd.load(getBaseContext(), R.raw.ci,0); 
        soundCu=snd.load(getBaseContext(), R.raw.cu,0); 
        soundTe=snd.load(getBaseContext(), R.raw.te,0); 
        soundTo=snd.load(getBaseContext(), R.raw.to,0); 
        soundNa=snd.load(getBaseContext(), R.raw.na,0); 
        soundNi=snd.load(getBaseContext(), R.raw.ni,0); 
        soundNu=snd.load(getBaseContext(), R.raw.nu,0); 
        soundNe=snd.load(getBaseContext(), R.raw.ne,0); 
        soundNo=snd.load(getBaseContext(), R.raw.no,0); 
        soundHa=snd.load(getBaseContext(), R.raw.ha,0); 
        soundHi=snd.load(getBaseContext(), R.raw.hi,0); 
        soundHu=snd.load(getBaseContext(), R.raw.hu,0); 
        soundHe=snd.load(getBaseContext(), R.raw.he,0); 
        soundHo=snd.load(getBaseContext(), R.raw.ho,0); 
        soundMa=snd.load(getBaseContext(), R.raw.ma,0); 
        soundMi=snd.load(getBaseContext(), R.raw.mi,0); 
        soundMu=snd.load(getBaseContext(), R.raw.mu,0); 
        soundMe=snd.load(getBaseContext(), R.raw.me,0); 
        soundMo=snd.load(getBaseContext(), R.raw.mo,0); 
        ADView adView = (ADView) findViewById(R.id.adview);
        adView.Init(getResources().openRawResource(R.raw.wqappsetting));
        Button a=(Button)findViewById(R.id.a);
        a.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundA, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button i=(Button)findViewById(R.id.i);
        i.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundI, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button u=(Button)findViewById(R.id.u);
        u.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundU, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button e=(Button)findViewById(R.id.e);
        e.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundE, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button o=(Button)findViewById(R.id.o);
        o.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundO, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ka=(Button)findViewById(R.id.ka);
        ka.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundKa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ki=(Button)findViewById(R.id.ki);
        ki.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundKi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ku=(Button)findViewById(R.id.ku);
        ku.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundKu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ke=(Button)findViewById(R.id.ke);
        ke.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundKe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ko=(Button)findViewById(R.id.ko);
        ko.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundKo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button sa=(Button)findViewById(R.id.sa);
        sa.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundSa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button si=(Button)findViewById(R.id.si);
        si.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundSi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button su=(Button)findViewById(R.id.su);
        su.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundSu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});       
        Button se=(Button)findViewById(R.id.se);
        se.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundSe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button so=(Button)findViewById(R.id.so);
        so.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundSo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ta=(Button)findViewById(R.id.ta);
        ta.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundTa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ci=(Button)findViewById(R.id.ci);
        ci.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundCi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button cu=(Button)findViewById(R.id.cu);
        cu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundCu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button te=(Button)findViewById(R.id.te);
        te.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundTe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button to=(Button)findViewById(R.id.to);
        to.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundTo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button na=(Button)findViewById(R.id.na);
        na.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundNa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ni=(Button)findViewById(R.id.ni);
        ni.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundNi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});  
        Button nu=(Button)findViewById(R.id.nu);
        nu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundNu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ne=(Button)findViewById(R.id.ne);
        ne.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundNe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button no=(Button)findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundNo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ha=(Button)findViewById(R.id.ha);
        ha.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundHa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button hi=(Button)findViewById(R.id.hi);
        hi.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundHi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button hu=(Button)findViewById(R.id.hu);
        hu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundHu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button he=(Button)findViewById(R.id.he);
        he.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundHe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ho=(Button)findViewById(R.id.ho);
        ho.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundHo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button ma=(Button)findViewById(R.id.ma);
        ma.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundMa, 1, 1, 0, 0, 1.0f);
     
    	}
    	});    
        Button mi=(Button)findViewById(R.id.mi);
        mi.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundMi, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button mu=(Button)findViewById(R.id.mu);
        mu.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundMu, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button me=(Button)findViewById(R.id.me);
        me.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundMe, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
        Button mo=(Button)findViewById(R.id.mo);
        mo.setOnClickListener(new View.OnClickListener() {
    	public void onClick(View v) {
    	snd.play(soundMo, 1, 1, 0, 0, 1.0f);
     
    	}
    	});
    }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        snd.release();
        super.onDestroy();
    }
}
