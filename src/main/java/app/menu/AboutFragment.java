/*
 * Builds the About screen. y inflates the about layout and looks up three clickable rows and three
 * buttons. It fills the version text and attaches one AboutClickListener to each of the six views.
 * Each listener gets its own position, 0 to 5, and all of them share this fragment as their
 * target. The view fields are public and filled here, so they are null until y has run.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnevex.karsada.R;
import com.jalnevex.karsada.app.DatabaseHelper;

public class AboutFragment extends Fragment {
    public Button firstButton;
    public LinearLayout facebookLayout;
    public LinearLayout rateLayout;
    public Button secondButton;
    public LinearLayout shareLayout;
    public Button thirdButton;
    public TextView versionText;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        this.facebookLayout = (LinearLayout) view.findViewById(R.id.connect_fb_ref);
        this.rateLayout = (LinearLayout) view.findViewById(R.id.rate_us);
        this.shareLayout = (LinearLayout) view.findViewById(R.id.share_fb);
        this.versionText = (TextView) view.findViewById(R.id.version_txt);
        this.firstButton = (Button) view.findViewById(R.id.first_about_btn);
        this.secondButton = (Button) view.findViewById(R.id.second_about_btn);
        this.thirdButton = (Button) view.findViewById(R.id.third_about_btn);
        new DatabaseHelper(m(), 1);
        String buildNumber = String.valueOf(133);
        this.versionText.setText("App Version: 1.4.119." + buildNumber + "\nDB Version: 27\nDeveloper: developer@app.example");
        // Positions map to the listener's branches: share row 0, Facebook row 1 and rate row 2.
        // The three buttons, 3 to 5, start the flow for items 0, 1 and 2.
        this.shareLayout.setOnClickListener(new AboutClickListener(this, 0));
        this.facebookLayout.setOnClickListener(new AboutClickListener(this, 1));
        this.rateLayout.setOnClickListener(new AboutClickListener(this, 2));
        this.firstButton.setOnClickListener(new AboutClickListener(this, 3));
        this.secondButton.setOnClickListener(new AboutClickListener(this, 4));
        this.thirdButton.setOnClickListener(new AboutClickListener(this, 5));
        return view;
    }
}
