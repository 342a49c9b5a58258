/*
 * Feeds ActivityUrunler's ViewPager six UrunlerFragment pages, where page index i gets the
 * argument i + 2; so indexes 0 to 5 give 2 to 7 and line up with the h2 to h7 titles used by the
 * caption and the list.
 */
package urunler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UrunlerPagerAdapter extends FragmentPagerAdapter {

    public UrunlerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        switch (index) {

            case 0:
                return UrunlerFragment.newInstance(2);
            case 1:
                return UrunlerFragment.newInstance(3);
            case 2:
                return UrunlerFragment.newInstance(4);
            case 3:
                return UrunlerFragment.newInstance(5);
            case 4:
                return UrunlerFragment.newInstance(6);
            case 5:
                return UrunlerFragment.newInstance(7);
        }

        // Reached only for an index outside 0 to 5, which the pager does not request while
        // getCount returns 6.
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases above and must not exceed the six indicator dots in
        // ActivityUrunler.
        return 6;  //Sayfa sayısı
    }

}
