/*
 * Robolectric tests of the dealer screens: the region list in ActivitySytaza, the per-region
 * dealer list in ActivityBayiDetay and the single dealer web page in ActivityBayiDetayWebview.
 * Each screen is built on its own, given the extras the previous screen would pass: "title" from
 * the region list, and "il" and "position" from the dealer list. Each click is checked by reading
 * the intent Robolectric records instead of opening the next screen.
 */
package sytaza;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hidco.com.tr.hidcomobil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SytazaTest {

    @Test
    public void regionListShowsSixTintedRegionsAndOpensTheTappedOne() {

        ActivitySytaza activity = Robolectric.buildActivity(ActivitySytaza.class).setup().get();
        assertEquals("Bölgeler", activity.getSupportActionBar().getTitle());

        ListView list = activity.findViewById(R.id.mainListView);
        String[] regions = {"Ankara", "Bursa", "İstanbul", "İzmir", "Kayseri", "Konya"};
        // getChildCount counts rows actually laid out, so all six must fit on the test screen.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(regions[i] + " Bayileri", ((TextView) list.getChildAt(i).findViewById(R.id.il)).getText());
            // Rows must alternate between two colours: each row is compared with row 0 or row 1 by
            // parity, so row 3 is compared with row 1 and row 4 with row 0.
            assertEquals(tint(list.getChildAt(i % 2)), tint(list.getChildAt(i)));
        }
        // Without this check the loop above would also pass if every row had the same colour.
        assertNotEquals(tint(list.getChildAt(0)), tint(list.getChildAt(1)));

        // Position 3 is İzmir, the fourth entry of regions.
        shadowOf(list).performItemClick(3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBayiDetay.class.getName(), next.getComponent().getClassName());
        assertEquals("İzmir Bayileri", next.getStringExtra("title"));
    }

    @Test
    public void izmirAndAnkaraShowTheirLogosAndOpenTheTappedDealer() {

        ActivityBayiDetay izmir = dealers("İzmir Bayileri");
        assertEquals("İzmir Bayileri", izmir.getSupportActionBar().getTitle());
        // A region that has dealers keeps the empty-list notice hidden.
        assertEquals(View.INVISIBLE, izmir.findViewById(R.id.info).getVisibility());
        assertLogos(izmir, R.drawable.bayi_salter, R.drawable.bayi_salt, R.drawable.bayi_atagun);

        // The web page receives the region title under "il", not under "title", together with the
        // tapped row's position.
        shadowOf((ListView) izmir.findViewById(R.id.mainListView)).performItemClick(1);
        Intent next = shadowOf(izmir).getNextStartedActivity();
        assertEquals(ActivityBayiDetayWebview.class.getName(), next.getComponent().getClassName());
        assertEquals("İzmir Bayileri", next.getStringExtra("il"));
        assertEquals(1, next.getIntExtra("position", -1));

        assertLogos(dealers("Ankara Bayileri"), R.drawable.bayi_sayic, R.drawable.bayi_redmak, R.drawable.bayi_ceylan);
    }

    @Test
    public void regionWithoutDealersHidesTheListAndSaysSo() {

        ActivityBayiDetay bursa = dealers("Bursa Bayileri");
        assertEquals(View.INVISIBLE, bursa.findViewById(R.id.mainListView).getVisibility());
        TextView info = bursa.findViewById(R.id.info);
        assertEquals(View.VISIBLE, info.getVisibility());
        // The notice is the region title followed directly by the bayi_yok string, with nothing
        // between them.
        assertEquals("Bursa Bayileri" + bursa.getString(R.string.bayi_yok), info.getText().toString());
    }

    @Test
    public void dealerPageLoadsBehindADialogThatClosesWhenFinished() {

        ActivityBayiDetayWebview page = dealerPage("İzmir Bayileri", 1);
        assertEquals("Örnek Bayi B", page.getSupportActionBar().getTitle());
        WebView wv = page.findViewById(R.id.webview);
        assertEquals("http://dealers.example/dealer-b/", shadowOf(wv).getLastLoadedUrl());

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(page.getString(R.string.please_wait), shadowOf(dialog).getMessage().toString());
        // The shadow WebView loads nothing, so the test calls onPageFinished itself on the client
        // the activity registered. That callback is what must dismiss the dialog.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, shadowOf(wv).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anyOtherRegionGetsTheSecondDealerOfThePair() {

        // Only the title and the loaded URL are checked for this region and position; the dialog
        // is covered by the previous test.
        ActivityBayiDetayWebview page = dealerPage("Ankara Bayileri", 2);
        assertEquals("Örnek Bayi F", page.getSupportActionBar().getTitle());
        assertEquals("http://dealers.example/dealer-f/",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * setup() runs the whole lifecycle, so the list is filled before any assertion; the title
     * extra selects the region.
     */
    private static ActivityBayiDetay dealers(String title) {

        return Robolectric.buildActivity(ActivityBayiDetay.class, new Intent().putExtra("title", title)).setup().get();
    }

    /**
     * Builds the same extras the dealer list puts on its click intent.
     */
    private static ActivityBayiDetayWebview dealerPage(String il, int position) {

        Intent intent = new Intent().putExtra("il", il).putExtra("position", position);
        return Robolectric.buildActivity(ActivityBayiDetayWebview.class, intent).setup().get();
    }

    /**
     * Checks the row count, then, in order, the drawable resource each row's image was created
     * from.
     */
    private static void assertLogos(ActivityBayiDetay activity, int... logos) {

        ListView list = activity.findViewById(R.id.mainListView);
        assertEquals(logos.length, list.getChildCount());
        for (int i = 0; i < logos.length; i++) {
            ImageView iv = list.getChildAt(i).findViewById(R.id.iv);
            assertEquals(logos[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Each row background must be a plain ColorDrawable; any other drawable makes the cast throw
     * and fails the test.
     */
    private static int tint(View row) {

        return ((ColorDrawable) row.getBackground()).getColor();
    }

}
