package abc.cr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServerStub;

import android.app.AlertDialog;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The screens' ad views talk to the stand-in, as in the start. */
	@BeforeClass
	public static void startAdServer() throws IOException {
		AdServerStub.start();
	}

	private MainActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void eachButtonOpensItsScreenAndPlaysTheClick() {
		Object[][] buttons = { { R.id.qingyin, qingyin1Activity.class }, { R.id.qingyin2, qingyin2Activity.class },
				{ R.id.zhuoyin, zhuoyin1Activity.class }, { R.id.zhuoyin2, zhuoyin2Activity.class },
				{ R.id.aoyin1, aoyin1Activity.class }, { R.id.aoyin2, aoyin2Activity.class },
				{ R.id.pingjiaming, hirakanaActivity.class }, { R.id.pianjiaming, katakanaActivity.class },
				{ R.id.sing, gequActivity.class }, { R.id.about, JapaneseActivity.class } };
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "snd"));
		for (Object[] button : buttons) {
			pool.clearPlayed();
			activity.findViewById((Integer) button[0]).performClick();
			assertEquals(((Class<?>) button[1]).getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(pool.wasResourcePlayed(R.raw.sound));
		}
	}

	@Test
	public void menuExitFinishes() {
		shadowOf(activity).clickMenuItem(0x01);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuAboutAndHelpShowTheirDialogs() {
		shadowOf(activity).clickMenuItem(0x02);
		assertEquals("关于软件", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle());
		shadowOf(activity).clickMenuItem(0x09);
		assertEquals("帮助", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle());
	}
}
