/*
 * Home screen. On each creation it sets up ads, has AssetHelper copy the bundled database, counts
 * the launch and reports the count to Firebase Analytics, lists the category names from the
 * main_activities string array, and shows a rating dialog. Tapping a category reaches
 * onItemClicked, which opens the places, favorites or about screen by matching text in the
 * category name.
 */
package soltelin.byoplaces.activities;

import soltelin.byoplaces.AssetHelper;
import soltelin.byoplaces.Constants;
import soltelin.byoplaces.R;
import soltelin.byoplaces.adapters.CategoryAdapter;
import soltelin.byoplaces.adapters.ItemClickListener;
import soltelin.byoplaces.preferences.LaunchCounter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements ItemClickListener {

    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Created in onCreate before updateLaunchCount and the analytics call, both of which read it.
     */
    private LaunchCounter launchCounter;
    private FirebaseAnalytics analytics;

    ////////////// private methods ////////////////

    private void setupToolbar() {

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView tv =  new TextView(this);

        //Create a new layout param for TextView
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams (
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(getString(R.string.app_name));
        tv.setTextSize(24);
        tv.setTextColor(Color.WHITE);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(tv);

    }

    /**
     * When LaunchCounter reports a first launch the count is set to 1; otherwise the stored count
     * plus one is written, so a stored 2 becomes 3.
     */
    private void updateLaunchCount(){

        if (launchCounter.isFirstLaunch()) {

            launchCounter.setLaunchCount(1);

        } else {
            launchCounter.setLaunchCount(launchCounter.getLaunchCount() + 1);
        }

    }

    ///////// interface methods ///////////

    @Override
    public void onPlaceClicked(int placeId) {

    }

    @Override
    public void onItemClicked(String category) {

        // Checks run in order on the lowercased name, so a name holding both words, such as
        // "Favorite Places", opens PlacesActivity; a name matching none of the three does nothing.
        Intent intent;

        if (category.toLowerCase().contains("places")){
            intent = new Intent(this, PlacesActivity.class);
            startActivity(intent);
        }else if (category.toLowerCase().contains("favorites")) {
            intent = new Intent(this, FavoritesActivity.class);
            startActivity(intent);
        }else if (category.toLowerCase().contains("about us")){
            intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);

        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Passes AssetHelper the asset path databases/bulawayo.db and the target name bulawayo.db;
        // this runs on every creation of this screen.
        AssetHelper.copyDatabase(getApplicationContext(), "databases/bulawayo.db", "bulawayo.db");

        // track launch count
        launchCounter = new LaunchCounter(this);
        setupToolbar();
        // Runs after the counter exists and before the analytics line, so the reported property
        // includes this launch.
        updateLaunchCount();

        // update the analytics key value
        analytics = FirebaseAnalytics.getInstance(this);
        // User property values are strings, so the count is converted; the key comes from
        // Constants.
        analytics.setUserProperty(Constants.launchCountKey, Integer.toString(launchCounter.getLaunchCount()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each string in the array becomes one card; the same strings are later matched in
        // onItemClicked.
        List<String> categories = Arrays.asList(getResources().getStringArray(R.array.main_activities));
        recyclerView.setAdapter(new CategoryAdapter(this, categories, this));

        // The rating dialog is built and shown from every onCreate; submitted feedback text is
        // only written to the log under the app name tag.
        new RatingDialog.Builder(this)
                .threshold(3)
                .ratingBarColor(R.color.colorAccent)
                .playstoreUrl(getString(R.string.app_link))
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String message) {
                        Log.i(getString(R.string.app_name), "Feedback:" + message);

                    }
                }).build().show();

    }
}
