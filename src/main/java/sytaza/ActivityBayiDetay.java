/*
 * Shows the dealer list for one region picked in ActivitySytaza. The region text arrives as the
 * "title" extra. For two known regions the list is filled with three image rows each. Every other
 * title hides the list and shows a no-dealer message instead. Tapping a row opens
 * ActivityBayiDetayWebview with the region title and the row position, and that screen turns the
 * pair into one dealer page.
 */
package sytaza;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import hidco.com.tr.hidcomobil.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityBayiDetay extends AppCompatActivity {

    /**
     * Fallback kept when the intent has no extras; it matches neither region, so such a launch
     * ends in the no-dealer message.
     */
    private String title = "Sample App";
    private ListView mainListView;
    /**
     * Each row map has one key, "iv", whose value is a drawable resource id written as a decimal
     * string; SimpleAdapter reads a numeric string for an ImageView as a resource id and sets it
     * on R.id.iv.
     */
    private List<HashMap<String, String>> mList;
    private SimpleAdapter listAdapter;
    private LocationManager mLocationManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bayi_detay);

        final TextView info = findViewById(R.id.info);
        // Hidden until the else branch below needs it, so the two known regions show only the
        // list.
        info.setVisibility(View.INVISIBLE);
        Bundle b = getIntent().getExtras();

        if (b != null) {

            title = b.getString("title");
        }

        getSupportActionBar().setTitle(title);

        mList = new ArrayList<HashMap<String, String>>();

        String[] from = {"iv"};

        int[] to = {R.id.iv};

        // The adapter is given mList itself, and it is attached to the ListView only after the
        // rows below are added, so no change notification is needed.
        listAdapter = new SimpleAdapter(ActivityBayiDetay.this, mList, R.layout.activity_bayi_detay_webview_row, from, to);

        mainListView = findViewById(R.id.mainListView);

        // The branch is picked by exact match against the region name strings, so title must be
        // the same text ActivitySytaza sends.
        if (title.equals(getString(R.string.bayi_izmir))) {

            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("iv", Integer.toString(R.drawable.bayi_salter));
            mList.add(hm);

            HashMap<String, String> hm1 = new HashMap<String, String>();
            hm1.put("iv", Integer.toString(R.drawable.bayi_salt));
            mList.add(hm1);

            HashMap<String, String> hm2 = new HashMap<String, String>();
            hm2.put("iv", Integer.toString(R.drawable.bayi_atagun));
            mList.add(hm2);

        } else if (title.equals(getString(R.string.bayi_ankara))) {

            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("iv", Integer.toString(R.drawable.bayi_sayic));
            mList.add(hm);

            HashMap<String, String> hm1 = new HashMap<String, String>();
            hm1.put("iv", Integer.toString(R.drawable.bayi_redmak));
            mList.add(hm1);

            HashMap<String, String> hm2 = new HashMap<String, String>();
            hm2.put("iv", Integer.toString(R.drawable.bayi_ceylan));
            mList.add(hm2);

        } else {

            // The adapter is still attached below, with an empty list, so no row exists for the
            // click listener to fire on in this case.
            mainListView.setVisibility(View.INVISIBLE);
            info.setText(title + getString(R.string.bayi_yok));
            info.setVisibility(View.VISIBLE);
        }
        mainListView.setAdapter(listAdapter);

        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i = new Intent(ActivityBayiDetay.this, ActivityBayiDetayWebview.class);
                i.putExtra("il", title);
                // The web screen chooses the dealer by this index, so rows 0 to 2 here must stay
                // in the same order as its three cases for each region.
                i.putExtra("position", position);
                startActivity(i);
            }
        });
    }

}
