/*
 * Shows the about screen: a custom white title in the toolbar, a fixed version label, and a button
 * that opens a dialog combining the about and licenses string resources. onCreate sets the layout
 * first, since setupToolbar and the view lookups need its views, then wires the button to
 * showInfoDialog.
 */
package soltelin.byoplaces.activities;

import soltelin.byoplaces.R;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    /**
     * Builds and shows a cancelable alert titled INFO with the given text; the OK listener is
     * empty because an AlertDialog positive button already closes the dialog after its listener
     * runs.
     */
    private void showInfoDialog(String message){

        AlertDialog.Builder mbuilder = new AlertDialog.Builder(AboutActivity.this);
        mbuilder.setTitle("INFO").setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK, GOT IT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = mbuilder.create();
        alert.show();

    }

    private void setupToolbar() {

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView tv =  new TextView(this);

        //Create a new layout param for TextView
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams (
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText("About The App");
        tv.setTextSize(24);
        tv.setTextColor(Color.WHITE);
        // Setting DISPLAY_SHOW_CUSTOM as the only option clears the title and home options, so the
        // TextView set next takes the place of the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(tv);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        setupToolbar();
        TextView appCurVer = (TextView)findViewById(R.id.tv_app_ver);
        // The version label is this literal, not read from the package info.
        String appText = "version 1 build 1.0.a";
        appCurVer.setText(appText);

        Button showInfoBtn = (Button)findViewById(R.id.abtBtn);
        showInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two sections separated by a blank line: the about text, then the licenses text.
                String message = getString(R.string.about_text)+"\n\n"+getString(R.string.licenses_text);

                showInfoDialog(message);
            }
        });
    }
}
