package com.calvolor.bhojpur_jokes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: `mvn test -Dtest=RunApp`.
 * Android creates the AppData application from the manifest, then this starts the
 * launcher activity and prints each text that the screen shows, one a line.
 * With -Djoke=N it then taps row N and prints the detail screen that opens.
 * It asserts nothing: it is the start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        show(main);

        String joke = System.getProperty("joke");
        if (joke == null) {
            return;
        }
        RecyclerView list = main.findViewById(R.id.rv_category);
        list.findViewHolderForAdapterPosition(Integer.parseInt(joke)).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        show(Robolectric.buildActivity(DetailActivity.class, opened).setup().get());
    }

    private static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
