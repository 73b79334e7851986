package abc.cr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServerStub;

import android.app.Activity;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.bravator.sdk.widget.ADView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The screens' ad views talk to the stand-in, as in the start. */
	@BeforeClass
	public static void startAdServer() throws IOException {
		AdServerStub.start();
	}

	/** Each board, its number of buttons and the page its menu opens (null: no menu). */
	private static final Object[][] BOARDS = { { qingyin1Activity.class, 35, qingyin3Activity.class },
			{ qingyin3Activity.class, 16, qingyin1Activity.class }, { qingyin2Activity.class, 35, qingyin4Activity.class },
			{ qingyin4Activity.class, 16, qingyin2Activity.class }, { aoyin1Activity.class, 21, aoyin3Activity.class },
			{ aoyin3Activity.class, 12, aoyin1Activity.class }, { aoyin2Activity.class, 21, aoyin4Activity.class },
			{ aoyin4Activity.class, 12, aoyin2Activity.class }, { zhuoyin1Activity.class, 25, null },
			{ zhuoyin2Activity.class, 25, null } };

	@Test
	public void eachBoardButtonPlaysTheClipOfItsOwnStem() throws Exception {
		for (Object[] board : BOARDS) {
			Activity activity = Robolectric.buildActivity(((Class<?>) board[0]).asSubclass(Activity.class)).setup().get();
			ShadowSoundPool pool = shadowOf(soundPool(activity));
			List<Button> buttons = new ArrayList<Button>();
			buttons(activity.getWindow().getDecorView(), buttons);
			assertEquals(board[0].toString(), board[1], buttons.size());
			for (Button button : buttons) {
				String stem = activity.getResources().getResourceEntryName(button.getId()).replaceAll("2$", "");
				pool.clearPlayed();
				button.performClick();
				assertTrue(board[0] + " " + stem,
						pool.wasResourcePlayed(activity.getResources().getIdentifier(stem, "raw", "abc.cr")));
			}
		}
	}

	@Test
	public void eachBoardReleasesItsPoolWhenItGoesAway() throws Exception {
		for (Object[] board : BOARDS) {
			ActivityController<? extends Activity> screen = Robolectric
					.buildActivity(((Class<?>) board[0]).asSubclass(Activity.class)).setup();
			SoundPool pool = soundPool(screen.get());
			screen.destroy();
			assertEquals(board[0].toString(), AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
					(int) ReflectionHelpers.<Integer>getField(pool, "mState"));
		}
	}

	@Test
	public void eachBoardMenuOpensItsOtherPage() {
		for (Object[] board : BOARDS) {
			Activity activity = Robolectric.buildActivity(((Class<?>) board[0]).asSubclass(Activity.class)).setup().get();
			ShadowActivity shadow = shadowOf(activity);
			if (board[2] == null) {
				assertEquals(board[0].toString(), 0, shadow.getOptionsMenu().size());
				continue;
			}
			assertEquals(1, shadow.getOptionsMenu().size());
			shadow.clickMenuItem(shadow.getOptionsMenu().getItem(0).getItemId());
			assertEquals(((Class<?>) board[2]).getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void infoScreensOpenWithTheirLayouts() {
		Class<?>[] withAd = { hirakanaActivity.class, katakanaActivity.class, gequActivity.class, JapaneseActivity.class };
		for (Class<?> screen : withAd) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			assertTrue(screen.getName(), activity.findViewById(R.id.adview) instanceof ADView);
		}
		Activity japanese = Robolectric.buildActivity(JapaneseActivity.class).setup().get();
		assertTrue(japanese.findViewById(R.id.sv) instanceof ScrollView);
		Activity jieshao = Robolectric.buildActivity(jieshaoActivity.class).setup().get();
		assertNull(jieshao.findViewById(R.id.adview));
	}

	private static SoundPool soundPool(Activity activity) throws IllegalAccessException {
		for (Field field : activity.getClass().getDeclaredFields()) {
			if (field.getType() == SoundPool.class) {
				field.setAccessible(true);
				return (SoundPool) field.get(activity);
			}
		}
		throw new AssertionError("no SoundPool in " + activity);
	}

	private static void buttons(View view, List<Button> buttons) {
		if (view instanceof Button) {
			buttons.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), buttons);
			}
		}
	}
}
