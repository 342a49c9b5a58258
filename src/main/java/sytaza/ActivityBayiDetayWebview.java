/*
 * Opens one dealer's web page in a WebView. The page URL and the action bar title are chosen from
 * the "il" region title and the "position" index that ActivityBayiDetay sends. A progress dialog
 * is shown before loading starts, and the WebViewClient closes it once a page finishes.
 */
package sytaza;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hidco.com.tr.hidcomobil.R;

public class ActivityBayiDetayWebview extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_webview);

        wv = findViewById(R.id.webview);
        // JavaScript is turned on, and the next lines fit the page to the screen width and add
        // pinch zoom.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setBuiltInZoomControls(true);

        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.setScrollbarFadingEnabled(false);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Shown before the load starts; onPageFinished below is the only place that dismisses it.
        progressDialog.show();


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            // Both start empty, so a position outside 0 to 2 leaves url and title empty.
            String url = "";
            String title = "";
            String il = bundle.getString("il");
            int pos = bundle.getInt("position");
            // Each case tests the literal İzmir title. Any other il value, including the Ankara
            // title, takes the second URL and title. For example, position 1 with Ankara gives
            // dealer-e and Örnek Bayi E.
            switch (pos) {
                case 0:

                    if (il.equals("İzmir Bayileri")) {
                        url = "http://dealers.example/dealer-a/";
                    } else {
                        url = "http://dealers.example/dealer-d/";
                    }

                    if (il.equals("İzmir Bayileri")) {
                        title = "Örnek Bayi A";
                    } else {
                        title = "Örnek Bayi D";
                    }

                    break;

                case 1:

                    if (il.equals("İzmir Bayileri")) {
                        url = "http://dealers.example/dealer-b/";
                    } else {
                        url = "http://dealers.example/dealer-e/";
                    }

                    if (il.equals("İzmir Bayileri")) {
                        title = "Örnek Bayi B";
                    } else {
                        title = "Örnek Bayi E";
                    }
                    break;

                case 2:

                    if (il.equals("İzmir Bayileri")) {
                        url = "http://dealers.example/dealer-c/";
                    } else {
                        url = "http://dealers.example/dealer-f/";
                    }

                    if (il.equals("İzmir Bayileri")) {
                        title = "Örnek Bayi C";
                    } else {
                        title = "Örnek Bayi F";
                    }

                    break;
            }

            getSupportActionBar().setTitle(title);
            wv.loadUrl(url);
        }

        // The client is set after loadUrl has been called. dismiss runs each time a page finishes
        // loading, and on later calls the dialog is already closed.
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                progressDialog.dismiss();

            }
        });
    }

}
