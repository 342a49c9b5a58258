/*
 * Builds one product page for a pager: newInstance stores the product number N in the arguments
 * under "urun", and onCreateView inflates the layout as a bare ImageView and shows entry N − 2 of
 * PICTURES.
 */
package urunler;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import hidco.com.tr.hidcomobil.R;

/**
 * One product page: the picture hN_sol of product N, N from 2 to 7.
 */
public class UrunlerFragment extends Fragment {

    private static final int[] PICTURES = {R.drawable.h2_sol, R.drawable.h3_sol, R.drawable.h4_sol,
            R.drawable.h5_sol, R.drawable.h6_sol, R.drawable.h7_sol};

    public static UrunlerFragment newInstance(int urun) {

        UrunlerFragment fragment = new UrunlerFragment();
        Bundle args = new Bundle();
        args.putInt("urun", urun);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ImageView iv = (ImageView) inflater.inflate(R.layout.fragment_urunler, container, false);
        // Only N from 2 to 7 lands inside the six-entry table; N = 5 gives index 3, h5_sol. The
        // arguments must have been set through newInstance, or getArguments() has nothing to read.
        iv.setImageResource(PICTURES[getArguments().getInt("urun") - 2]);
        return iv;
    }

}
