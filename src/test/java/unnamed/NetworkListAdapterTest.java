/*
 * Feeds NetworkListAdapter a fixed table of networks through a Spinner in a Robolectric activity.
 * It then checks every normal row and drop-down row against that table's expected title, info
 * text, info visibility and icon. Each table row supplies both the JSON input and the expected
 * result, so a new case needs only a new row. assertRow finds the views by id and compares them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.kmbuild.vpn.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkListAdapterTest {

    // friendly_name, message, title shown, info line visibility, icon (0: none bound)
    private static final Object[][] NETWORKS = {
        {"<b>Smart</b> LTE", "Promo", "Smart LTE", View.VISIBLE, R.drawable.ic_smart},
        {"Globe YouTube", "", "Globe YouTube", View.GONE, R.drawable.ic_globe},
        {"Netflix", "Video", "Netflix", View.VISIBLE, R.drawable.ic_netflix},
        {"Vodafone", "Calls", "Vodafone", View.VISIBLE, R.drawable.ic_vodafone},
        {"KSA Mobily", "Data", "KSA Mobily", View.VISIBLE, R.drawable.ic_mobily},
        {"Home", "Plain", "Home", View.VISIBLE, R.drawable.ic_app_icon},
        {null, "No name", "", View.VISIBLE, 0},
    };

    @Test
    public void spinnerRowsShowTitleInfoAndIcon() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<JSONObject> networks = new ArrayList<>();
        for (Object[] network : NETWORKS) {
            // org.json's put with a null value leaves the key out, so the last entry has no
            // friendly_name, and the table expects an empty title and no icon for it.
            networks.add(new JSONObject().put("friendly_name", network[0]).put("message", network[1]));
        }
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new NetworkListAdapter(activity, networks));
        activity.setContentView(spinner);

        SpinnerAdapter adapter = spinner.getAdapter();
        // The count must equal the table size, so no entry is dropped or duplicated.
        assertEquals(NETWORKS.length, spinner.getCount());
        for (int i = 0; i < NETWORKS.length; i++) {
            assertRow(NETWORKS[i], adapter.getView(i, null, spinner));
            assertRow(NETWORKS[i], adapter.getDropDownView(i, null, spinner));
        }
    }

    private static void assertRow(Object[] expected, View row) {
        TextView info = row.findViewById(R.id.network_item_info);
        ImageView icon = row.findViewById(R.id.network_item_icon);
        // The title is compared as a plain string, so "<b>Smart</b> LTE" must show as "Smart LTE"
        // with its markup gone.
        assertEquals(expected[2], ((TextView) row.findViewById(R.id.network_item_title)).getText().toString());
        assertEquals(expected[1], info.getText().toString());
        // An empty message is expected to hide the info line with GONE rather than show a blank
        // line, as for "Globe YouTube".
        assertEquals(expected[3], info.getVisibility());
        // An icon value of 0 means no drawable may be bound. Otherwise the shadow's resource id
        // must match the table, so "Home" must show ic_app_icon.
        if ((int) expected[4] == 0) {
            assertNull(icon.getDrawable());
        } else {
            assertEquals(expected[4], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
