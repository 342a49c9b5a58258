/*
 * Lists the dealer regions as a striped list and opens ActivityBayiDetay for the tapped region.
 * The six rows are built from region string resources. Each row is a map with the single key "il",
 * bound to R.id.il. The tapped row's region text is passed on as the "title" extra.
 */
package sytaza;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import hidco.com.tr.hidcomobil.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySytaza extends AppCompatActivity {

    private ListView mainListView;
    private List<HashMap<String, String>> mList;
    private SimpleAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sytaza);

        getSupportActionBar().setTitle(getString(R.string.regions));

        mList = new ArrayList<HashMap<String, String>>();

        String[] from = {"il"};
        int[] to = {R.id.il};

        listAdapter = new SimpleAdapter(ActivitySytaza.this, mList, R.layout.activity_sytaza_row, from, to) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The background is set on every call because a recycled convertView still carries
                // the color of the row it showed last.
                View view = super.getView(position, convertView, parent);
                // Odd positions get the first color and even positions the second. Position 3
                // gives 3 % 2 == 1 and so the first color, while position 4 gives the second.
                if (position % 2 == 1) {
                    view.setBackgroundColor(Color.parseColor("#FFE9EEF1"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#FFF1F5F8"));
                }
                return view;
            }
        };

        mainListView = findViewById(R.id.mainListView);

        // The order here is the display order. Only the Ankara and İzmir entries have dealer rows
        // in ActivityBayiDetay, which compares against this same resource text.
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("il", getString(R.string.bayi_ankara));
        mList.add(hm);

        HashMap<String, String> hm1 = new HashMap<String, String>();
        hm1.put("il", getString(R.string.bayi_bursa));
        mList.add(hm1);

        HashMap<String, String> hm2 = new HashMap<String, String>();
        hm2.put("il", getString(R.string.bayi_istanbul));
        mList.add(hm2);

        HashMap<String, String> hm3 = new HashMap<String, String>();
        hm3.put("il", getString(R.string.bayi_izmir));
        mList.add(hm3);

        HashMap<String, String> hm4 = new HashMap<String, String>();
        hm4.put("il", getString(R.string.bayi_kayseri));
        mList.add(hm4);

        HashMap<String, String> hm5 = new HashMap<String, String>();
        hm5.put("il", getString(R.string.bayi_konya));
        mList.add(hm5);

        mainListView.setAdapter(listAdapter);

        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i = new Intent(ActivitySytaza.this, ActivityBayiDetay.class);
                // Sends the region text itself, not an index, because ActivityBayiDetay picks its
                // branch by string comparison.
                i.putExtra("title", mList.get(position).get("il"));
                startActivity(i);
            }
        });
    }

}
