/*
 * Lists every joke from the bundled SQLite database in a vertical RecyclerView under a banner ad.
 * init first builds DataBaseHelper, whose constructor copies the asset database into the app's
 * database directory. DbHandler then opens that same file by name and reads all rows, and
 * setAdapterData hands them to MainCategoryAdapter, which opens DetailActivity on tap. The copy
 * has to come before the read, because DbHandler creates no table of its own.
 */
package com.calvolor.bhojpur_jokes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calvolor.bhojpur_jokes.adpter.MainCategoryAdapter;
import com.calvolor.bhojpur_jokes.utils.DataBaseHelper;
import com.calvolor.bhojpur_jokes.utils.DbHandler;

import java.io.IOException;
import java.util.ArrayList;

public class MainCategoryActivity extends AppCompatActivity {
    TextView tvMainCategoryTitle, txtNodata;
    RelativeLayout rl;
    RecyclerView recyclerView;
    MainCategoryAdapter adapter;
    ArrayList<CategoryModle> arraylist_categories;

    DbHandler dbHandler;
    DataBaseHelper dbHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_category_activity);

        init();
    }

    public void init() {
        tvMainCategoryTitle = findViewById(R.id.tvMainCategory_title);
        tvMainCategoryTitle.setText(getString(R.string.app_name));

        txtNodata = findViewById(R.id.text_empty);
        recyclerView = findViewById(R.id.rv_category);

        rl = findViewById(R.id.rl);
        rl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        rl.getBackground().setAlpha(50);
        loadBanner();

        // Only an IOException is caught and logged here, and the read below still runs. A failed
        // copy inside the constructor is rethrown as a RuntimeException, which this block does not
        // catch.
        try {
            dbHelper = new DataBaseHelper(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbHandler = new DbHandler(this);
        setAdapterData(dbHandler.getAllDATA());
    }

    public void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ads));
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.adBanner);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void setAdapterData(ArrayList<CategoryModle> arrayCategory) {
        adapter = new MainCategoryAdapter(MainCategoryActivity.this, arrayCategory);
        // Rows stack vertically. Click handling lives in the adapter, which keeps this activity in
        // order to start DetailActivity.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }
}
