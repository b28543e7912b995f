/*
 * Lists the saved favorite places with a search box that narrows them by name, and opens a details
 * dialog when a card is tapped. onCreate loads the favorites once from PlaceDao into
 * FavoritesAdapter and registers this activity as its ItemClickListener. The adapter calls
 * onPlaceClicked with the place id, which leads to showPlaceDialog. Toggling the heart in the
 * dialog writes through PlaceDao and then restarts this activity, since the list is only read in
 * onCreate.
 */
package soltelin.byoplaces.activities;

import soltelin.byoplaces.R;
import soltelin.byoplaces.adapters.FavoritesAdapter;
import soltelin.byoplaces.adapters.ItemClickListener;
import soltelin.byoplaces.database.PlaceDao;
import soltelin.byoplaces.model.Place;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class FavoritesActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * The list loaded in onCreate; the adapter filters over it without changing it.
     */
    private List<Place> places;
    /**
     * Kept as a field so the search TextWatcher can reach the adapter's filter.
     */
    private FavoritesAdapter adapter;

    ////////////// custom methods ////////////////

    private void showPlaceDialog(int pId){

        final int placeId = pId;

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.place_dialog);
        dialog.setCancelable(true);

        // Each PlaceDao use here is a new instance built on this activity; the place row and its
        // favorite state come from two separate calls.
        Place place = new PlaceDao(this).getPlace(placeId);

        TextView placeName = (TextView)dialog.findViewById(R.id.place);
        TextView placeRating = (TextView)dialog.findViewById(R.id.rating);
        TextView placeAddress = (TextView)dialog.findViewById(R.id.address);
        TextView placeContacts = (TextView)dialog.findViewById(R.id.contact);


        final ImageButton favBtn = (ImageButton)dialog.findViewById(R.id.btn_fav);
        final boolean favorite = new PlaceDao(this).isFavorite(placeId);
        // Only the favorite case swaps the drawable; otherwise the button keeps whatever image
        // place_dialog gives it.
        if (favorite){

            favBtn.setImageDrawable(getResources().getDrawable(R.drawable.fav_on));

        }
        placeName.setText(place.getFacility());
        placeRating.setText(place.getRating());
        placeAddress.setText(place.getAddress());
        // Three lines in the contact field: the first contact, the second contact, then the email.
        placeContacts.setText(place.getContacts()+"\n"+place.getContacts2()+"\n"+place.getEmail());

        Button firstFooterButton = (Button)dialog.findViewById(R.id.btn_1btn_footer);
        Button secondFooterButton = (Button)dialog.findViewById(R.id.btn_2btn_footer);


        // The listener acts on the favorite state read when the dialog opened, not rechecked on
        // tap; one tap removes a current favorite, or adds one that isn't.
        favBtn.setOnClickListener(new View.OnClickListener() {
            Intent intent;
            @Override
            public void onClick(View view) {

                if (favorite){
                    new PlaceDao(FavoritesActivity.this).removeFavorite(placeId);
                    intent = new Intent(FavoritesActivity.this, FavoritesActivity.class);

                }else {
                    new PlaceDao(FavoritesActivity.this).addFavorite(placeId);
                    intent = new Intent(FavoritesActivity.this, FavoritesActivity.class);
                }
                // Both branches start a fresh FavoritesActivity and finish this one, so the new
                // instance reloads getFavorites and shows the change; the dialog is then
                // dismissed.
                startActivity(intent);
                finish();
                dialog.dismiss();

            }
        });

        // The first footer button only closes the dialog without saving anything.
        firstFooterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        secondFooterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        dialog.show();

    }

    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView tv = new TextView(this);

        // Create a new ActionBar.LayoutParams for TextView
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(getString(R.string.app_name));
        tv.setTextSize(24);
        tv.setTextColor(Color.WHITE);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(tv);
    }

    //////// interface methods //////////////////

    @Override
    public void onItemClicked(String s) {

    }

    /**
     * Called by the adapter with the tapped place's id.
     */
    @Override
    public void onPlaceClicked(int placeId) {

        showPlaceDialog(placeId);

    }



    ///////////// overrides //////////////////

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_search);

        // Ads are initialized with the app id before the banner in this layout requests an ad.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setupToolbar();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Read once here; changes made elsewhere show only after the activity is recreated, as the
        // favorite toggle does.
        places = new PlaceDao(this).getFavorites();
        adapter = new FavoritesAdapter(this, places, this);
        recyclerView.setAdapter(adapter);


        EditText searchEditText = (EditText)findViewById(R.id.edSearch);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change passes the whole current text; an empty field restores the full
                // list, and matching is case-insensitive on the place name.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }
}
