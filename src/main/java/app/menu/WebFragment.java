/*
 * Builds the home screen. y inflates the home layout and keeps the menu layout and web view in
 * public fields. It then wires four rows to HomeItemClickListener with positions 0 to 3. The
 * listener reads those two fields to swap the menu for the web view, so they are assigned before
 * any listener is attached.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalnevex.karsada.R;

public class WebFragment extends Fragment {
    public LinearLayout menuLayout;
    public WebView webView;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        this.menuLayout = (LinearLayout) view.findViewById(R.id.home_menu_layout);
        this.webView = (WebView) view.findViewById(R.id.webView);
        // The dm_6, dm_7 and dm_8 rows get positions 0 to 2 and load the matching asset page.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.dm_6);
        LinearLayout webFragment2 = (LinearLayout) view.findViewById(R.id.dm_7);
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.dm_8);
        // The plate checker row gets position 3, the listener's default branch.
        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.plate_checker_btn);
        linearLayout.setOnClickListener(new HomeItemClickListener(this, 0));
        webFragment2.setOnClickListener(new HomeItemClickListener(this, 1));
        linearLayout3.setOnClickListener(new HomeItemClickListener(this, 2));
        linearLayout4.setOnClickListener(new HomeItemClickListener(this, 3));
        return view;
    }
}
