/*
 * Drives the app's screens under Robolectric and checks them against the bundled jokes table in
 * the app's database folder. Every activity is started through start, which runs the full
 * lifecycle, drains the main looper and requires an ad banner. openRow joins the list screen to
 * the detail screen by clicking a row and starting DetailActivity with the intent that click
 * produced. bundledJokes reads the same table directly, so expected titles and texts come from the
 * data. The back test replaces the interstitial that AppData holds in a static field.
 */
package com.calvolor.bhojpur_jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvolor.bhojpur_jokes.utils.DbHandler;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokesAppTest {
    /**
     * The application Robolectric builds from the manifest; the first test requires it to be
     * AppData.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume. Idling the looper then runs
     * work posted during startup. Any activity started here must have an R.id.adBanner ViewGroup
     * whose first child is an AdView, or the call fails.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.adBanner)).getChildAt(0) instanceof AdView);
        return activity;
    }

    /**
     * Throws if the id is absent or the view is not a TextView.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Title and text of each row of the bundled database, as copied into the app's database folder. */
    private List<String[]> bundledJokes() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("bhojpuri_jox.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // There is no ORDER BY, so rows come back in the table's own order, and the tests compare
        // that order index by index with the list rows.
        Cursor cursor = db.rawQuery("select tile, description from bhojpuri_jox", null);
        List<String[]> jokes = new ArrayList<>();
        while (cursor.moveToNext()) {
            jokes.add(new String[]{cursor.getString(0), cursor.getString(1)});
        }
        cursor.close();
        db.close();
        return jokes;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen. getNextStartedActivity hands over the click's intent, extras included.
     */
    private DetailActivity openRow(int position) {
        MainCategoryActivity main = start(MainCategoryActivity.class, null);
        RecyclerView list = main.findViewById(R.id.rv_category);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return start(DetailActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startCreatesTheApplicationAndLoadsTheInterstitial() {
        assertTrue(app instanceof AppData);
        assertSame(app, AppData.getContext());
        // The stub's loadAd marks the ad as loaded straight away.
        assertTrue(AppData.interstitialAd.isLoaded());
    }

    @Test
    public void listShowsTheTitleOfEveryBundledJoke() {
        MainCategoryActivity main = start(MainCategoryActivity.class, null);
        assertEquals(app.getString(R.string.app_name), text(main.getWindow().getDecorView(), R.id.tvMainCategory_title));
        RecyclerView list = main.findViewById(R.id.rv_category);
        List<String[]> jokes = bundledJokes();
        // Guards against an empty table, which would let the loop pass without checking anything.
        assertFalse(jokes.isEmpty());
        assertEquals(jokes.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < jokes.size(); i++) {
            // getChildAt(i) matches row i only while every row is laid out starting from position
            // 0.
            assertEquals(jokes.get(i)[0], text(list.getChildAt(i), R.id.textView_name));
        }
    }

    @Test
    public void tappingARowShowsThatJoke() {
        DetailActivity detail = openRow(1);
        String[] joke = bundledJokes().get(1);
        assertEquals(joke[0], detail.getIntent().getStringExtra("TITLE"));
        assertEquals(joke[1], detail.getIntent().getStringExtra("DESC"));
        View screen = detail.getWindow().getDecorView();
        assertEquals(app.getString(R.string.app_name), text(screen, R.id.detail_title));
        assertEquals(joke[0], text(screen, R.id.text_detail_title));
        assertEquals(joke[1], text(screen, R.id.text_detail_description));
    }

    @Test
    public void shareSendsTitleJokeAndStoreLink() {
        DetailActivity detail = openRow(0);
        String[] joke = bundledJokes().get(0);
        detail.findViewById(R.id.floatingBtn).performClick();

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // For title A and text B, this expects "A, \nB\n\n " followed by the store link.
        assertEquals(joke[0] + ", \n" + joke[1]
                        + "\n\n https://play.google.com/store/apps/details?id=com.calvolor.bhojpur_jokes",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheJokeAndShowsTheInterstitialOnlyOnceLoaded() {
        DetailActivity detail = openRow(0);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Showing the interstitial logs once under this tag and clears its loaded flag.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // A fresh ad that has never loaded, so the next back must not show it; the count staying
        // at 1 proves that.
        AppData.interstitialAd = new InterstitialAd(app);
        detail = openRow(0);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void tableWithoutRowsGivesAnEmptyList() {
        // No activity runs before this, so DbHandler finds only this empty table.
        SQLiteDatabase db = app.openOrCreateDatabase("bhojpuri_jox.sqlite", Context.MODE_PRIVATE, null);
        db.execSQL("create table bhojpuri_jox (ID integer primary key, tile text, description text)");
        db.close();
        assertTrue(new DbHandler(app).getAllDATA().isEmpty());
    }
}
