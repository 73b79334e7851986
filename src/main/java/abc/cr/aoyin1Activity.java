/*
 * Shows a screen of buttons that each play one short sound clip, and offers a single menu entry
 * that replaces this screen with aoyin3Activity. onCreate builds one SoundPool, loads twenty-one
 * raw clips into it and keeps each returned sound ID in a field. Each button's click listener then
 * plays the clip whose ID it reads from its field. The pool is shared by every listener and lives
 * from onCreate until onDestroy releases it, so the fields only mean something in between.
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

public class aoyin1Activity extends Activity {

	/**
	 * Shared by every click listener below; it is assigned in onCreate, so it is null until then.
	 */
	private SoundPool snd;
	/**
	 * Each M field holds the sound ID that snd.load returned for the raw clip with the same
	 * suffix, for example Mkya for R.raw.kya; play expects this ID, not the resource ID.
	 */
	private int Mkya;
	private int Mkyu;
	private int Mkyo;
	private int Mgya;
	private int Mgyu;
	private int Mgyo;
	private int Msya;
	private int Msyu;
	private int Msyo;
	private int Mzya;
	private int Mzyu;
	private int Mzyo;
	private int Mcya;
	private int Mcyu;
	private int Mcyo;
	private int Mnya;
	private int Mnyu;
	private int Mnyo;
	private int Mhya;
	private int Mhyu;
	private int Mhyo;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		intent.setClass(aoyin1Activity.this, aoyin3Activity.class);
		aoyin1Activity.this.finish();
		startActivity(intent);
		return super.onOptionsItemSelected(item);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Group 0, item ID 1, order 1, with its title from R.string.next. If a second entry were
		// added, it would also navigate, because the selection handler ignores the ID.
		menu.add(0, 1, 1, R.string.next);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.aoyinping);
		// Allows up to 10 clips to sound at once, played on the system audio stream, so their
		// loudness follows that stream's volume setting.
		snd = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		// load returns at once and decodes in the background; a button tapped before its clip has
		// finished loading plays nothing.
		Mkya = snd.load(getBaseContext(), R.raw.kya, 0);
		Mkyu = snd.load(getBaseContext(), R.raw.kyu, 0);
		Mkyo = snd.load(getBaseContext(), R.raw.kyo, 0);
		Mgya = snd.load(getBaseContext(), R.raw.gya, 0);
		Mgyu = snd.load(getBaseContext(), R.raw.gyu, 0);
		Mgyo = snd.load(getBaseContext(), R.raw.gyo, 0);
		Msya = snd.load(getBaseContext(), R.raw.sya, 0);
		Msyu = snd.load(getBaseContext(), R.raw.syu, 0);
		Msyo = snd.load(getBaseContext(), R.raw.syo, 0);
		Mzya = snd.load(getBaseContext(), R.raw.zya, 0);
		Mzyu = snd.load(getBaseContext(), R.raw.zyu, 0);
		Mzyo = snd.load(getBaseContext(), R.raw.zyo, 0);
		Mcya = snd.load(getBaseContext(), R.raw.cya, 0);
		Mcyu = snd.load(getBaseContext(), R.raw.cyu, 0);
		Mcyo = snd.load(getBaseContext(), R.raw.cyo, 0);
		Mnya = snd.load(getBaseContext(), R.raw.nya, 0);
		Mnyu = snd.load(getBaseContext(), R.raw.nyu, 0);
		Mnyo = snd.load(getBaseContext(), R.raw.nyo, 0);
		Mhya = snd.load(getBaseContext(), R.raw.hya, 0);
		Mhyu = snd.load(getBaseContext(), R.raw.hyu, 0);
		Mhyo = snd.load(getBaseContext(), R.raw.hyo, 0);
		ADView ad = (ADView) findViewById(R.id.adview);
		//这一行里面的参数（wqappsetting）是设置文件所存的资源id
		ad.Init(getResources().openRawResource(R.raw.wqappsetting));

		// Every button is looked up in the aoyinping layout; an ID missing from that layout gives
		// null, and setOnClickListener then throws.
		Button kya = (Button) findViewById(R.id.kya);
		kya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Full volume on the left and right channels, priority 0, loop 0 (play once), rate
				// 1 (normal speed). Each tap starts a new stream, so quick taps overlap up to the
				// pool's limit of 10.
				snd.play(Mkya, 1, 1, 0, 0, 1);

			}
		});

		Button kyu = (Button) findViewById(R.id.kyu);
		kyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mkyu, 1, 1, 0, 0, 1);

			}
		});

		Button kyo = (Button) findViewById(R.id.kyo);
		kyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mkyo, 1, 1, 0, 0, 1);

			}
		});

		// The listeners from here on follow one pattern: button ID, field and raw clip share a
		// name, so renaming a clip means changing its load line, field and button together.
		Button gya = (Button) findViewById(R.id.gya);
		gya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mgya, 1, 1, 0, 0, 1);

			}
		});
		Button gyu = (Button) findViewById(R.id.gyu);
		gyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mgyu, 1, 1, 0, 0, 1);

			}
		});

		Button gyo = (Button) findViewById(R.id.gyo);
		gyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mgyo, 1, 1, 0, 0, 1);

			}
		});
		Button sya = (Button) findViewById(R.id.sya);
		sya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Msya, 1, 1, 0, 0, 1);

			}
		});
		Button syu = (Button) findViewById(R.id.syu);
		syu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Msyu, 1, 1, 0, 0, 1);

			}
		});
		Button syo = (Button) findViewById(R.id.syo);
		syo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Msyo, 1, 1, 0, 0, 1);

			}
		});
		Button zya = (Button) findViewById(R.id.zya);
		zya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mzya, 1, 1, 0, 0, 1);

			}
		});
		Button zyu = (Button) findViewById(R.id.zyu);
		zyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mzyu, 1, 1, 0, 0, 1);

			}
		});
		Button zyo = (Button) findViewById(R.id.zyo);
		zyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mzyo, 1, 1, 0, 0, 1);

			}
		});
		Button cya = (Button) findViewById(R.id.cya);
		cya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mcya, 1, 1, 0, 0, 1);

			}
		});

		Button cyu = (Button) findViewById(R.id.cyu);
		cyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mcyu, 1, 1, 0, 0, 1);

			}
		});

		Button cyo = (Button) findViewById(R.id.cyo);
		cyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mcyo, 1, 1, 0, 0, 1);

			}
		});
		Button nya = (Button) findViewById(R.id.nya);
		nya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mnya, 1, 1, 0, 0, 1);

			}
		});
		Button nyu = (Button) findViewById(R.id.nyu);
		nyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mnyu, 1, 1, 0, 0, 1);

			}
		});
		Button nyo = (Button) findViewById(R.id.nyo);
		nyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mnyo, 1, 1, 0, 0, 1);
			}
		});
		Button hya = (Button) findViewById(R.id.hya);
		hya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mhya, 1, 1, 0, 0, 1);
			}
		});
		Button hyu = (Button) findViewById(R.id.hyu);
		hyu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mhyu, 1, 1, 0, 0, 1);
			}
		});
		// Last of the twenty-one button and field pairs; the loads at the top of onCreate must
		// cover every field a listener reads.
		Button hyo = (Button) findViewById(R.id.hyo);
		hyo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snd.play(Mhyo, 1, 1, 0, 0, 1);
			}
		});

	}
	/** Releases the pool and its clips when the screen goes away. */
	@Override
	protected void onDestroy() {
		// After release the stored sound IDs no longer refer to loaded clips; a recreated screen
		// runs onCreate again and builds a new pool.
		snd.release();
		super.onDestroy();
	}
}
