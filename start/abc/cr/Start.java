package abc.cr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravator.sdk.widget.ADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServerStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host here, Robolectric, with the ad server stand-in: it opens the activity
 * of the manifest's launcher intent as a phone's launcher would, waits a little for the ad, saves
 * a picture of the screen as target/start-screen.png and prints the labels on it. Run it with the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void launch() throws Exception {
		AdServerStub.start();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(intent, 0).get(0).activityInfo;
		intent.setClassName(info.packageName, info.name);
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
				.setup().get();
		View decor = activity.getWindow().getDecorView();
		List<TextView> labels = new ArrayList<TextView>();
		// Labels are collected once, so the ADView must already be shown after setup.
		collect(decor, labels);
		// Up to 100 × 100 ms, about 10 s, idling the main looper so a posted ad reaches the view.
		for (int i = 0; i < 100 && !adShown(labels); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// createBitmap throws if the laid-out decor has a width or height of 0.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File picture = new File("target/start-screen.png");
		// The target folder must exist, or FileOutputStream throws.
		FileOutputStream out = new FileOutputStream(picture);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Started " + info.name + "; picture: " + picture.getAbsolutePath());
		for (TextView label : labels) {
			System.out.println("  " + label.getClass().getSimpleName() + ": " + label.getText());
		}
	}

	private static boolean adShown(List<TextView> labels) {
		for (TextView label : labels) {
			if (label instanceof ADView && !ADView.PLACEHOLDER.contentEquals(label.getText())) {
				return true;
			}
		}
		return false;
	}

	private static void collect(View view, List<TextView> labels) {
		// Only TextViews that are shown are kept.
		if (view instanceof TextView && view.isShown()) {
			labels.add((TextView) view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), labels);
			}
		}
	}
}
