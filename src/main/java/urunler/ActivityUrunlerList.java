/*
 * Shows the six products as a list and opens ActivityUrunler at the tapped product's page. Each
 * row is a map of five keys, which SimpleAdapter binds to five views of the row layout: an image,
 * a title, two shared text lines and a price field that is always empty. The list order h2 to h7
 * equals the page order in UrunlerPagerAdapter, so the row position can be passed on unchanged. A
 * static helper turns an HTML string into a Spanned using the Html.fromHtml form available on the
 * running Android version.
 */
package urunler;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import hidco.com.tr.hidcomobil.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityUrunlerList extends AppCompatActivity {

    private ListView mainListView;
    private List<HashMap<String, String>> mList;
    private SimpleAdapter listAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urunler_list);

        getSupportActionBar().setTitle(getString(R.string.main_menu_urunler));

        mList = new ArrayList<HashMap<String, String>>();

        // These keys and the id array below pair up by index, so both must keep the same length
        // and order; "iv" goes to R.id.iv and "fiyat" to R.id.fiyat.
        String[] from = {"iv", "urun", "urun2", "urun3", "fiyat"};

        listAdapter = new SimpleAdapter(ActivityUrunlerList.this, mList, R.layout.activity_urunler_list_row, from,
                new int[]{R.id.iv, R.id.urun, R.id.urun2, R.id.urun3, R.id.fiyat}) {

            // Only delegates to SimpleAdapter, so rows are drawn exactly as the plain adapter
            // would draw them.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                return super.getView(position, convertView, parent);
            }
        };

        mainListView = findViewById(R.id.mainListView);

        HashMap<String, String> hm = new HashMap<String, String>();
        // The drawable id is stored as a decimal string; SimpleAdapter reads a numeric string for
        // an ImageView as a resource id.
        hm.put("iv", Integer.toString(R.drawable.h2_sol));
        hm.put("urun", getString(R.string.h2_title));
        hm.put("urun2", getString(R.string.h_description));
        hm.put("urun3", getString(R.string.h_detail));
        // Empty text leaves the price view blank, and every row does the same.
        hm.put("fiyat", "");
        mList.add(hm);

        HashMap<String, String> hm1 = new HashMap<String, String>();
        hm1.put("iv", Integer.toString(R.drawable.h3_sol));
        hm1.put("urun", getString(R.string.h3_title));
        hm1.put("urun2", getString(R.string.h_description));
        hm1.put("urun3", getString(R.string.h_detail));
        hm1.put("fiyat", "");
        mList.add(hm1);

        HashMap<String, String> hm2 = new HashMap<String, String>();
        hm2.put("iv", Integer.toString(R.drawable.h4_sol));
        hm2.put("urun", getString(R.string.h4_title));
        hm2.put("urun2", getString(R.string.h_description));
        hm2.put("urun3", getString(R.string.h_detail));
        hm2.put("fiyat", "");
        mList.add(hm2);

        HashMap<String, String> hm3 = new HashMap<String, String>();
        hm3.put("iv", Integer.toString(R.drawable.h5_sol));
        hm3.put("urun", getString(R.string.h5_title));
        hm3.put("urun2", getString(R.string.h_description));
        hm3.put("urun3", getString(R.string.h_detail));
        hm3.put("fiyat", "");
        mList.add(hm3);

        HashMap<String, String> hm4 = new HashMap<String, String>();
        hm4.put("iv", Integer.toString(R.drawable.h6_sol));
        hm4.put("urun", getString(R.string.h6_title));
        hm4.put("urun2", getString(R.string.h_description));
        hm4.put("urun3", getString(R.string.h_detail));
        hm4.put("fiyat", "");
        mList.add(hm4);

        HashMap<String, String> hm5 = new HashMap<String, String>();
        hm5.put("iv", Integer.toString(R.drawable.h7_sol));
        hm5.put("urun", getString(R.string.h7_title));
        hm5.put("urun2", getString(R.string.h_description));
        hm5.put("urun3", getString(R.string.h_detail));
        hm5.put("fiyat", "");
        mList.add(hm5);

        mainListView.setAdapter(listAdapter);

        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i = new Intent(ActivityUrunlerList.this, ActivityUrunler.class);
                // Row positions 0 to 5 map straight to pager pages 0 to 5. For example, row 2 (h4)
                // opens page 2, which UrunlerPagerAdapter fills with newInstance(4).
                i.putExtra("position", position);
                startActivity(i);

            }
        });
    }


    /**
     * On API 24 (N) and later, the overload with FROM_HTML_MODE_LEGACY is used. Older devices have
     * only the one-argument form, whose deprecation warning is suppressed here.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {

        Spanned result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);

        } else {

            result = Html.fromHtml(html);
        }
        return result;
    }


}
