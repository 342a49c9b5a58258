/*
 * Shows the six product pages in a swipeable ViewPager, with a row of six indicator dots and a
 * caption. UrunlerPagerAdapter supplies the pages. The page-change listener marks the current dot
 * as active and writes that page's title string into tv. The optional "position" extra from
 * ActivityUrunlerList selects the starting page. Page index i shows product title h(i+2), the same
 * order as the list rows.
 */
package urunler;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import hidco.com.tr.hidcomobil.R;

import java.util.ArrayList;

public class ActivityUrunler extends AppCompatActivity {

    private UrunlerPagerAdapter widgetAdapter;
    private ViewPager viewPager;
    /**
     * Indicator views in page order, where index i is the dot for page i. The list must hold at
     * least widgetAdapter.getCount() entries because the listener loops over that count.
     */
    private ArrayList<ImageView> WidgetIndicators;
    private TextView tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urunler);

        getSupportActionBar().setTitle(getString(R.string.urun_detail));

        WidgetIndicators = new ArrayList<>();
        WidgetIndicators.add(findViewById(R.id.widget_indicator1));
        WidgetIndicators.add(findViewById(R.id.widget_indicator2));
        WidgetIndicators.add(findViewById(R.id.widget_indicator3));
        WidgetIndicators.add(findViewById(R.id.widget_indicator4));
        WidgetIndicators.add(findViewById(R.id.widget_indicator5));
        WidgetIndicators.add(findViewById(R.id.widget_indicator6));

        tv = findViewById(R.id.tv);

        widgetAdapter = new UrunlerPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager3);
        viewPager.setAdapter(widgetAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int WidgetPosition) {

                // All six branches reset the dots the same way, setting every dot passive and then
                // the selected one active. Only the caption string differs, from h2_title for page
                // 0 to h7_title for page 5.
                if (WidgetPosition == 0) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    // Runs after the loop, so the selected dot ends active even though the loop
                    // has just made it passive.
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h2_title));

                } else if (WidgetPosition == 1) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h3_title));

                } else if (WidgetPosition == 2) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h4_title));

                } else if (WidgetPosition == 3) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h5_title));

                } else if (WidgetPosition == 4) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h6_title));

                } else if (WidgetPosition == 5) {

                    for (int i = 0; i < widgetAdapter.getCount(); i++) {
                        WidgetIndicators.get(i).setImageResource(R.drawable.page_indicator_passive);
                    }
                    WidgetIndicators.get(WidgetPosition).setImageResource(R.drawable.page_indicator_active);

                    tv.setText(getString(R.string.h7_title));
                }
            }

            // Scroll state and offsets are ignored; only the settled page drives the dots and the
            // caption.
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            // getInt returns 0 when the key is missing, so a bundle without "position" opens page
            // 0.
            int pos = bundle.getInt("position");
            // With smoothScroll true, the pager animates to pos. The change reaches onPageSelected
            // above, so the dots and caption follow the chosen page.
            viewPager.setCurrentItem(pos, true);
        }
    }

}
