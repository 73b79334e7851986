/*
 * A home screen that opens one learning screen per button, plays a shared click sound on each
 * press, shows an ad view, and offers an options menu with exit, about and help. onCreate builds
 * the layout, wires ten listeners, starts the ADView from a raw settings resource and loads the
 * sound into a SoundPool. The listeners and onDestroy share snd and hitOkSfx, so onCreate must
 * finish before any press plays the clip. Menu choices map item ids to finish or showDialog, and
 * showDialog reaches onCreateDialog, which builds the matching AlertDialog for that id.
 */
package abc.cr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.bravator.sdk.widget.ADView;

public class MainActivity extends Activity {
	/**
	 * Runs when showDialog is first called for an id; Android keeps the built dialog and reuses it
	 * for later calls with the same id. Any id other than the two dialog ids returns null. Both
	 * buttons have a null listener, so pressing one only dismisses the dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_ABOUT:
			dialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
							.setTitle(ABOUT_TITLE).setMessage(ABOUT_MESSAGE).setPositiveButton(
									ABOUT_DIALOG_BUTTON1, null).create();
			break;
		
		case DIALOG_HELP:
			dialog = new AlertDialog.Builder(this).setTitle(HELP_TITLE).setMessage(HELP_MESSAGE)
							.setPositiveButton(HELP_DIALOG_BUTTON1, null).create();
			break;
		}
		return dialog;
	}
	
	//定义对话框的ID 各个ID为不同的各个对话框
	private static final int DIALOG_ABOUT = 0x01,DIALOG_HELP=0x02;
	//定义主菜单的常数
	private final int MENU_ABOUT=0x01;
	//设置相关帮助和信息
	private static final String ABOUT_TITLE = "关于软件", ABOUT_DIALOG_BUTTON1 = "确定",
	ABOUT_MESSAGE ="软件名:日语五十音图学习\n开发者:maple\nversion 1.0"+"\n" + "Copyright" + "@2011 maple";
	
	private static final String HELP_TITLE="帮助",HELP_MESSAGE="五十音图是打开日语学习大门的钥匙。本软件帮助大家学习和记忆日语五十音图，为以后更进一步的学习日语打下坚实的基础。\n1.单击每个假名按钮会播放该假名的读音。\n2.单击MENU键在多页的假名之间切换。\n3.介绍了日语五十音图以及假名的相关内容。",HELP_DIALOG_BUTTON1="确定";
	//设置下面SoundPool需要
	private SoundPool snd;
	/**
	 * Clip handle returned by snd.load in onCreate and passed to every listener's play call.
	 */
	private int hitOkSfx;

			/**
			 * These ids are matched in onOptionsItemSelected and are separate from the dialog ids,
			 * though MENU_Exit and DIALOG_ABOUT share the value 0x01.
			 */
			private final int MENU_Exit=0x01;
			private final int MENU_About=0x02;
			private final int MENU_Help=0x09;

			/**
			 * Checks the selected id against the three menu ids: exit ends the activity, about and
			 * help open their dialogs. Any other id does nothing here. The return value always
			 * comes from super.
			 */
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				if (item.getItemId() == MENU_Exit) {
					this.finish();
				} else if (item.getItemId() == MENU_About) {
					this.showDialog(DIALOG_ABOUT);
				} else if (item.getItemId() == MENU_Help) {
					this.showDialog(DIALOG_HELP);
				}
				return super.onOptionsItemSelected(item);
			}
		/**
		 * The third argument is the display order, so the values 1, 2 and 9 place exit first,
		 * about second and help last.
		 */
		@Override
			public boolean onCreateOptionsMenu(Menu menu) // Called only once, when
			// MENU is clicked
			{
				menu.add(0, MENU_Exit, 1, R.string.exit);
				menu.add(0, MENU_About, 2, R.string.about);
				menu.add(0, MENU_Help, 9, R.string.help);
				return super.onCreateOptionsMenu(menu);
			}
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Each button id gets its own listener, and each listener opens a different screen.
        Button qingyin = (Button) findViewById(R.id.qingyin);
        qingyin.setOnClickListener(new qingyin1Listener());
        Button qingyin2 = (Button) findViewById(R.id.qingyin2);
        qingyin2.setOnClickListener(new qingyin2Listener());
        Button sing = (Button) findViewById(R.id.sing);
        sing.setOnClickListener(new gequListener());
        Button about = (Button) findViewById(R.id.about);
        about.setOnClickListener(new japaneseListener());
        Button pingjiaming = (Button) findViewById(R.id.pingjiaming);
        pingjiaming.setOnClickListener(new hirakanaListener());
        Button pianjiaming = (Button) findViewById(R.id.pianjiaming);
        pianjiaming.setOnClickListener(new katakanaListener());
        Button aoyin1 = (Button) findViewById(R.id.aoyin1);
        aoyin1.setOnClickListener(new aoyin1Listener());
        Button aoyin2 = (Button) findViewById(R.id.aoyin2);
        aoyin2.setOnClickListener(new aoyin2Listener());
        Button zhuoyin = (Button) findViewById(R.id.zhuoyin);
        zhuoyin.setOnClickListener(new zhuoyin1Listener());
        Button zhuoyin2 = (Button) findViewById(R.id.zhuoyin2);
        zhuoyin2.setOnClickListener(new zhuoyin2Listener());
        //在layout上放置系统广告
        ADView ad = (ADView) findViewById(R.id.adview);
        //我们直接把对应系统生成的配置文件注册到广告显示组件
        ad.Init(getResources().openRawResource(R.raw.wqappsetting));
      //下面是对SoundPool的设置！！
        snd = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        //load the sound file
        hitOkSfx = snd.load(getBaseContext(),R.raw.sound, 0);
    }
    //各按钮的监听器：打开对应的页面并播放点击音效
    class qingyin1Listener implements android.view.View.OnClickListener {
        /**
         * startActivity returns at once, so the click sound plays while the new screen opens. The
         * play arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1
         * (normal speed).
         */
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, qingyin1Activity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Same steps as qingyin1Listener, but it opens zhuoyin1Activity.
     */
    class zhuoyin1Listener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, zhuoyin1Activity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Same steps as qingyin1Listener, but it opens zhuoyin2Activity.
     */
    class zhuoyin2Listener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, zhuoyin2Activity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Same steps as qingyin1Listener, but it opens qingyin2Activity.
     */
    class qingyin2Listener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, qingyin2Activity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    
    /**
     * Same steps as qingyin1Listener, but it opens gequActivity.
     */
    class gequListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, gequActivity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Opens JapaneseActivity, which shows its own layout and ad view.
     */
    class japaneseListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, JapaneseActivity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
    /**
     * Same steps as qingyin1Listener, but it opens hirakanaActivity.
     */
    class hirakanaListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
        	Intent intent = new Intent();
        	intent.setClass(MainActivity.this, hirakanaActivity.class);
        	startActivity(intent);
        	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
        }
    }
  /**
   * Same steps as qingyin1Listener, but it opens katakanaActivity.
   */
  class katakanaListener implements android.view.View.OnClickListener {
	  @Override
       public void onClick(View v) {
       	Intent intent = new Intent();
       	intent.setClass(MainActivity.this, katakanaActivity.class);
       	startActivity(intent);
       	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
       }
   }
    /**
     * Same steps as qingyin1Listener, but it opens aoyin1Activity.
     */
    class aoyin1Listener implements android.view.View.OnClickListener {
  	  @Override
         public void onClick(View v) {
         	Intent intent = new Intent();
         	intent.setClass(MainActivity.this, aoyin1Activity.class);
         	startActivity(intent);
         	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
         }
     }
    /**
     * Same steps as qingyin1Listener, but it opens aoyin2Activity.
     */
    class aoyin2Listener implements android.view.View.OnClickListener {
    	  @Override
           public void onClick(View v) {
           	Intent intent = new Intent();
           	intent.setClass(MainActivity.this, aoyin2Activity.class);
           	startActivity(intent);
           	snd.play(hitOkSfx, 1, 1, 0, 0, 1);
           }
       }
    /** Releases the pool and its clips when the screen goes away. */
    @Override
    protected void onDestroy() {
        // After release, hitOkSfx no longer refers to a loaded clip, so no listener may call play
        // on this pool. The pool is released before super.onDestroy.
        snd.release();
        super.onDestroy();
    }
}
