/*
 * Lists every place in the database in a RecyclerView, filters it live as the user types, and
 * opens a detail dialog when a place is tapped. The dialog also lets the user mark or unmark that
 * place as a favorite. onCreate builds the screen, reads all places through PlaceDao and hands
 * them to PlacesAdapter. The adapter reports a tapped place's ID back through onPlaceClicked,
 * which leads to showPlaceDialog. The dialog reads the place and its favorite state from new
 * PlaceDao instances, and its favorite button writes the opposite state.
 */
package soltelin.byoplaces.activities;

import soltelin.byoplaces.R;
import soltelin.byoplaces.adapters.ItemClickListener;
import soltelin.byoplaces.adapters.PlacesAdapter;
import soltelin.byoplaces.database.PlaceDao;
import soltelin.byoplaces.model.Place;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class PlacesActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Centres the toast on screen so the short favorite confirmations are easy to notice.
     */
    private void showToast(String data) {
        Toast toast=  Toast.makeText(this,data, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * Builds a cancelable dialog with no title for one place ID, filling it with data read once
     * when the dialog opens.
     */
    private void showPlaceDialog(int id){
        final Dialog dialog = new Dialog(PlacesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.place_dialog);
        dialog.setCancelable(true);

        // A final copy lets the anonymous click listener below use the ID.
        final int placeId = id;

        final Place place = new PlaceDao(this).getPlace(placeId);

        TextView tvPlace = (TextView) dialog.findViewById(R.id.place);
        TextView tvRating = (TextView) dialog.findViewById(R.id.rating);
        TextView tvAddress= (TextView) dialog.findViewById(R.id.address);
        TextView tvContact= (TextView) dialog.findViewById(R.id.contact);
        final ImageButton btnFav = (ImageButton) dialog.findViewById(R.id.btn_fav);

        // This snapshot decides what the favorite button does, and the dialog closes after each
        // toggle. Reopening the dialog therefore reads the current state again.
        final boolean isFavorite = new PlaceDao(PlacesActivity.this).isFavorite(placeId);

        // Only the "on" icon is set here; otherwise the drawable from the layout stays.
        if (isFavorite){
            btnFav.setImageDrawable(getResources().getDrawable(R.drawable.fav_on));
        }

        tvPlace.setText(place.getFacility());
        // Rating is a String, so this uses the text overload of setText rather than the one that
        // takes a resource ID.
        tvRating.setText(place.getRating());
        tvAddress.setText(place.getAddress());
        // The two contact numbers and the email are shown one per line in a single view.
        tvContact.setText(
                place.getContacts() + "\n"
                        + place.getContacts2() + "\n" + place.getEmail() );

        Button btnFooter = (Button) dialog.findViewById(R.id.btn_1btn_footer);
        Button btnWebFooter = (Button) dialog.findViewById(R.id.btn_2btn_footer);

        // Toggles the stored state. For example, if isFavorite was true, removeFavorite deletes
        // the fav_id row. If it was false, addFavorite inserts one.
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFavorite){
                    new PlaceDao(PlacesActivity.this).removeFavorite(placeId);
                    showToast("Removed from Favorites");
                }else{
                    new PlaceDao(PlacesActivity.this).addFavorite(placeId);
                    showToast("Added to Favorites");
                }
                dialog.dismiss();
            }
        });

        btnFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnWebFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dialog.show();
    }

    /**
     * Replaces the default action bar title with a white, size-24 TextView showing the app name.
     * setSupportActionBar must run first, because getSupportActionBar only wraps this toolbar
     * after that call.
     */
    private void setupToolbar(){

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView mTitle = new TextView(this);
        mTitle.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        mTitle.setText(getString(R.string.app_name));
        mTitle.setTextSize(24);
        mTitle.setTextColor(Color.WHITE);
        // show the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(mTitle);


    }


    @Override
    public void onItemClicked(String mPlaceName) {


    }

    /**
     * PlacesAdapter calls this with the tapped place's ID.
     */
    @Override
    public void onPlaceClicked(int ID) {
        showPlaceDialog(ID);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_recyclerview_search);

        // Initialises the ads SDK with the app ID resource before the banner in the layout
        // requests an ad.
        MobileAds.initialize(this.getApplicationContext(), getString(R.string.admob_app_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setupToolbar();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loads every row of the bulawayo table into memory once. Filtering works on this list
        // rather than querying again.
        List<Place> places = new PlaceDao(this).getAllPlaces();
        // The activity is passed twice, as the context and as the ItemClickListener that receives
        // taps.
        final PlacesAdapter adapter = new PlacesAdapter(this,places, this);
        recyclerView.setAdapter(adapter);
        EditText edSearch = findViewById(R.id.edSearch);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the whole current search text to the adapter's filter, which
                // updates the shown list.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
