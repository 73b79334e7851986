/*
 * Works like aoyin1Activity but uses a different layout. It shows a screen of buttons, each
 * playing one of twenty-one short clips from a shared SoundPool, plus one menu entry that finishes
 * this screen and opens aoyin4Activity. onCreate loads the same raw clips as aoyin1Activity into
 * its own pool and stores each sound ID in a field ending in 2. It then wires each button, whose
 * view ID also ends in 2, to play the matching ID. The pool belongs to this instance alone and is
 * released in onDestroy, so the clips are loaded again each time the screen is created.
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

/**
 * Each screen owns and releases its own SoundPool, so this class never uses sound IDs from
 * aoyin1Activity's pool.
 */
public class aoyin2Activity extends Activity {

	/**
	 * Assigned in onCreate and released in onDestroy; every click listener reads it when a button
	 * is tapped.
	 */
	private SoundPool snd2;
	/**
	 * Sound IDs returned by snd2.load. They are only valid for snd2, so the ID for the same clip
	 * in aoyin1Activity's pool cannot be used here.
	 */
	private int Mkya2;
	private int Mkyu2;
	private int Mkyo2;
	private int Mgya2;
	private int Mgyu2;
	private int Mgyo2;
	private int Msya2;
	private int Msyu2;
	private int Msyo2;
	private int Mzya2;
	private int Mzyu2;
	private int Mzyo2;
	private int Mcya2;
	private int Mcyu2;
	private int Mcyo2;
	private int Mnya2;
	private int Mnyu2;
	private int Mnyo2;
	private int Mhya2;
	private int Mhyu2;
	private int Mhyo2;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		intent.setClass(aoyin2Activity.this, aoyin4Activity.class);
		aoyin2Activity.this.finish();
		startActivity(intent);
		return super.onOptionsItemSelected(item);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Uses item ID 2 and order 2, where aoyin1Activity uses 1 and 1; nothing here reads the
		// ID, because onOptionsItemSelected reacts to any item.
		menu.add(0, 2, 2, R.string.next);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// All button IDs used below end in 2 and must exist in aoyinpian. Otherwise findViewById
		// returns null and the listener setup throws.
		setContentView(R.layout.aoyinpian);
		// At most 10 simultaneous streams, played on the system audio stream; the third argument,
		// 5, is passed as given.
		snd2 = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// Loading is asynchronous: load returns an ID immediately, but a play call made before
		// that clip has finished decoding produces no sound.
		Mkya2 = snd2.load(getBaseContext(), R.raw.kya, 0);
		Mkyu2 = snd2.load(getBaseContext(), R.raw.kyu, 0);
		Mkyo2 = snd2.load(getBaseContext(), R.raw.kyo, 0);
		Mgya2 = snd2.load(getBaseContext(), R.raw.gya, 0);
		Mgyu2 = snd2.load(getBaseContext(), R.raw.gyu, 0);
		Mgyo2 = snd2.load(getBaseContext(), R.raw.gyo, 0);
		Msya2 = snd2.load(getBaseContext(), R.raw.sya, 0);
		Msyu2 = snd2.load(getBaseContext(), R.raw.syu, 0);
		Msyo2 = snd2.load(getBaseContext(), R.raw.syo, 0);
		Mzya2 = snd2.load(getBaseContext(), R.raw.zya, 0);
		Mzyu2 = snd2.load(getBaseContext(), R.raw.zyu, 0);
		Mzyo2 = snd2.load(getBaseContext(), R.raw.zyo, 0);
		Mcya2 = snd2.load(getBaseContext(), R.raw.cya, 0);
		Mcyu2 = snd2.load(getBaseContext(), R.raw.cyu, 0);
		Mcyo2 = snd2.load(getBaseContext(), R.raw.cyo, 0);
		Mnya2 = snd2.load(getBaseContext(), R.raw.nya, 0);
		Mnyu2 = snd2.load(getBaseContext(), R.raw.nyu, 0);
		Mnyo2 = snd2.load(getBaseContext(), R.raw.nyo, 0);
		Mhya2 = snd2.load(getBaseContext(), R.raw.hya, 0);
		Mhyu2 = snd2.load(getBaseContext(), R.raw.hyu, 0);
		Mhyo2 = snd2.load(getBaseContext(), R.raw.hyo, 0);
		
		// Set up only after all twenty-one loads have been queued, so the ad setup does not hold
		// back the start of clip decoding.
		ADView ad = (ADView) findViewById(R.id.adview);
		//这一行里面的参数（wqappsetting）是设置文件所存的资源id
		ad.Init(getResources().openRawResource(R.raw.wqappsetting));

		Button kya = (Button) findViewById(R.id.kya2);
		kya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Full volume on both channels, priority 0, no loop, normal rate. The returned
				// stream ID is discarded, so a clip that is playing cannot be stopped or paused
				// from this code.
				snd2.play(Mkya2, 1, 1, 0, 0, 1);

			}
		});

		Button kyu = (Button) findViewById(R.id.kyu2);
		kyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mkyu2, 1, 1, 0, 0, 1);

			}
		});

		Button kyo = (Button) findViewById(R.id.kyo2);
		kyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mkyo2, 1, 1, 0, 0, 1);

			}
		});

		Button gya = (Button) findViewById(R.id.gya2);
		gya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mgya2, 1, 1, 0, 0, 1);

			}
		});
		Button gyu = (Button) findViewById(R.id.gyu2);
		gyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mgyu2, 1, 1, 0, 0, 1);

			}
		});

		Button gyo = (Button) findViewById(R.id.gyo2);
		gyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mgyo2, 1, 1, 0, 0, 1);

			}
		});
		// Each later button takes the same form. The local variable names drop the 2, but the view
		// IDs and fields keep it, so keep all three matched when editing.
		Button sya = (Button) findViewById(R.id.sya2);
		sya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Msya2, 1, 1, 0, 0, 1);

			}
		});
		Button syu = (Button) findViewById(R.id.syu2);
		syu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Msyu2, 1, 1, 0, 0, 1);

			}
		});
		Button syo = (Button) findViewById(R.id.syo2);
		syo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Msyo2, 1, 1, 0, 0, 1);

			}
		});
		Button zya = (Button) findViewById(R.id.zya2);
		zya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mzya2, 1, 1, 0, 0, 1);

			}
		});
		Button zyu = (Button) findViewById(R.id.zyu2);
		zyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mzyu2, 1, 1, 0, 0, 1);

			}
		});
		Button zyo = (Button) findViewById(R.id.zyo2);
		zyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mzyo2, 1, 1, 0, 0, 1);

			}
		});
		Button cya = (Button) findViewById(R.id.cya2);
		cya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mcya2, 1, 1, 0, 0, 1);

			}
		});

		Button cyu = (Button) findViewById(R.id.cyu2);
		cyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mcyu2, 1, 1, 0, 0, 1);

			}
		});

		Button cyo = (Button) findViewById(R.id.cyo2);
		cyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mcyo2, 1, 1, 0, 0, 1);

			}
		});
		Button nya = (Button) findViewById(R.id.nya2);
		nya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mnya2, 1, 1, 0, 0, 1);

			}
		});
		Button nyu = (Button) findViewById(R.id.nyu2);
		nyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mnyu2, 1, 1, 0, 0, 1);

			}
		});
		Button nyo = (Button) findViewById(R.id.nyo2);
		nyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mnyo2, 1, 1, 0, 0, 1);

			}
		});
		Button hya = (Button) findViewById(R.id.hya2);
		hya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mhya2, 1, 1, 0, 0, 1);

			}
		});
		Button hyu = (Button) findViewById(R.id.hyu2);
		hyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mhyu2, 1, 1, 0, 0, 1);

			}
		});
		// Last of the pairs; any button in the layout that has no listener here stays silent when
		// tapped.
		Button hyo = (Button) findViewById(R.id.hyo2);
		hyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd2.play(Mhyo2, 1, 1, 0, 0, 1);

			}
		});

	}
	/** Releases the pool and its clips when the screen goes away. */
	@Override
	protected void onDestroy() {
		// Once released, the pool cannot play again; if the screen is recreated, onCreate builds a
		// fresh one and reloads every clip.
		snd2.release();
		super.onDestroy();
	}
}
