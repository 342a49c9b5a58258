/*
 * Robolectric tests of the product screens: the six-row list in ActivityUrunlerList, the pager in
 * ActivityUrunler and the static fromHtml helper. The list test checks the first row's picture and
 * texts, and the intent sent on a click. The pager tests start with or without a "position" extra.
 * They then check the selected page, its caption in R.id.tv and which of the six dot images is
 * active.
 */
package urunler;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hidco.com.tr.hidcomobil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrunlerTest {

    /**
     * These are the page dots in page order; DOTS[i] belongs to page i.
     */
    private static final int[] DOTS = {R.id.widget_indicator1, R.id.widget_indicator2, R.id.widget_indicator3,
            R.id.widget_indicator4, R.id.widget_indicator5, R.id.widget_indicator6};

    @Test
    public void productListShowsSixProductsAndOpensTheTappedPage() {

        ActivityUrunlerList activity = Robolectric.buildActivity(ActivityUrunlerList.class).setup().get();
        assertEquals("Ürünler", activity.getSupportActionBar().getTitle());

        ListView list = activity.findViewById(R.id.mainListView);
        // Counts adapter entries rather than laid-out rows, so rows off screen still count.
        assertEquals(6, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals(R.drawable.h2_sol, picture(row.findViewById(R.id.iv)));
        assertEquals(activity.getString(R.string.h2_title), text(row, R.id.urun));
        assertEquals(activity.getString(R.string.h_description), text(row, R.id.urun2));
        assertEquals(activity.getString(R.string.h_detail), text(row, R.id.urun3));
        // The price field is expected to be empty.
        assertEquals("", text(row, R.id.fiyat));

        // The tapped position 4 must arrive unchanged as the "position" extra.
        shadowOf(list).performItemClick(4);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityUrunler.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("position", -1));
    }

    @Test
    public void productPagesOpenAtThePositionWithItsDotCaptionAndPicture() {

        ActivityUrunler activity = Robolectric.buildActivity(ActivityUrunler.class,
                new Intent().putExtra("position", 3)).setup().get();
        assertEquals("Ürün Detayı", activity.getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.viewpager3);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertPage(activity, 3, R.string.h5_title);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this fetches page 3. Page 3 shows h5_sol, product number 3 + 2.
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager3 + ":3").getView();
        assertEquals(R.drawable.h5_sol, picture(page.findViewById(R.id.iv)));
    }

    @Test
    public void productPagesWithoutPositionShowTheFirstPageAsTheLayoutDefines() {

        // Without a position extra the pager stays on item 0.
        ActivityUrunler activity = Robolectric.buildActivity(ActivityUrunler.class).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager3)).getCurrentItem());
        assertPage(activity, 0, R.string.h2_title);
    }

    @Test
    public void fromHtmlKeepsBold() {

        Spanned text = ActivityUrunlerList.fromHtml("<b>Model</b> H2");
        assertEquals("Model H2", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        // Only "Model", characters 0 to 5, is bold, so the single span ends at 5 and the tags are
        // gone from the text.
        assertEquals(5, text.getSpanEnd(spans[0]));
    }

    private static void assertPage(ActivityUrunler activity, int page, int caption) {

        // The caption is looked up in the whole window, since R.id.tv sits outside the pager's
        // pages.
        assertEquals(activity.getString(caption), text(activity.getWindow().getDecorView(), R.id.tv));
        for (int i = 0; i < DOTS.length; i++) {
            // Exactly one dot is active: for page 3, DOTS[3] must be active and the other five
            // passive.
            int dot = i == page ? R.drawable.page_indicator_active : R.drawable.page_indicator_passive;
            assertEquals(dot, picture(activity.findViewById(DOTS[i])));
        }
    }

    private static int picture(View iv) {

        // getCreatedFromResId is Robolectric's record of the resource id a drawable was loaded
        // from.
        return shadowOf(((ImageView) iv).getDrawable()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {

        return ((TextView) parent.findViewById(id)).getText().toString();
    }

}
