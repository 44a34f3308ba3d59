/*
 * Boots the app under Robolectric from the manifest's launch intent and follows each activity that
 * the previous one started, until a screen starts none. It then lays out that last screen at
 * 1080×1920 and prints its visible text. The stub server is started and stopped here only when the
 * quadalia.center.url property is not already set.
 */
package app.quadalia.com.quadalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stub server unless quadalia.center.url names one,
 * starts the manifest's launcher activity as Android does, follows the screens it opens, and
 * prints what the screen on top shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        // A preset URL is used as given; otherwise the seeded stub server is started and its URL
        // is published through the same property.
        if (System.getProperty("quadalia.center.url") == null) {
            server = StubServer.start(0, "stubs/server/seed.json");
            System.setProperty("quadalia.center.url", server.url());
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Each pass builds the activity named by the intent most recently started. It then runs
        // the main looper 100 times with 20 ms sleeps, about 2 s, so replies and posted work land
        // before the next started intent is read.
        while (intent != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The server is stopped only when this test started it.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first and skips a hidden view with its whole subtree. A TextView,
     * including buttons and edit fields, prints its text, or its hint in brackets when the text is
     * empty; an empty one with no hint prints nothing.
     */
    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
