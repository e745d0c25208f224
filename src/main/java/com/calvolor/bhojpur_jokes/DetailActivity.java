/*
 * Shows one joke's title and text from the launching intent, adds a banner ad and a share button,
 * and shows the shared interstitial on back navigation when one is ready. onCreate calls init
 * before getIntentData because init finds the text views that getIntentData then fills.
 */
package com.calvolor.bhojpur_jokes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity {
    TextView tvDetailTitle, text_detail_title, text_detail_description;
    RelativeLayout rl;
    FloatingActionButton floatingBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        init();
        getIntentData();
    }

    public void init() {
        tvDetailTitle = findViewById(R.id.detail_title);
        text_detail_title = findViewById(R.id.text_detail_title);
        text_detail_description = findViewById(R.id.text_detail_description);
        tvDetailTitle.setText(getString(R.string.app_name));

        rl = findViewById(R.id.rl);
        rl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // The alpha of 50 out of 255 turns the primary color into a faint tint. It acts on the
        // ColorDrawable that the line above installs.
        rl.getBackground().setAlpha(50);
        loadBanner();
    }

    public void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ads));
        adView.setAdSize(AdSize.BANNER);
        // The ad view is built in code and appended to the adBanner container, so the layout must
        // hold a LinearLayout with that id.
        LinearLayout layout = findViewById(R.id.adBanner);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void getIntentData() {
        // A missing extra gives null. setText then shows nothing, while the share text below
        // contains the word null.
        final String title_txt = getIntent().getStringExtra("TITLE");
        final String desc_txt = getIntent().getStringExtra("DESC");
        text_detail_title.setText(title_txt);
        text_detail_description.setText(desc_txt);
        floatingBtn = findViewById(R.id.floatingBtn);
        floatingBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the title, a comma and newline, the description, then a Play
                // Store link built from this app's package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, title_txt + ", \n" + desc_txt + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, which by default finishes the activity. The interstitial
        // is shown only when loaded, and a new request is issued at once so a fresh ad is ready
        // for the next back press.
        if (AppData.interstitialAd.isLoaded()) {
            AppData.interstitialAd.show();
            AppData.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
