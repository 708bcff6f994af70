/*
 * Parses a JSON array of network entries from a system property, hands them to NetworkListAdapter
 * inside a Spinner attached to a Robolectric activity, and prints what each row shows. printRows
 * does the parsing and the wiring. print reads the title, info and icon views of one row by
 * resource id and writes them as a single line. The icon is named through the Robolectric shadow's
 * recorded resource id, so the output shows which drawable resource the adapter bound.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.kmbuild.vpn.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example host for the network picker: an activity under Robolectric with a Spinner holding
 * NetworkListAdapter over the JSON array in -Dnetworks, printing each row and drop-down row.
 * Run: mvn -q test -Dtest=NetworkPickerExample -Dnetworks='[{"friendly_name":"Smart LTE","message":"Promo"}]'
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPickerExample {

    @Test
    public void printRows() throws Exception {
        // Without -Dnetworks, the built-in two-entry array is used, and its second entry's empty
        // message exercises the empty info line. Any element that is not a JSON object makes
        // getJSONObject throw and fails the run.
        JSONArray input = new JSONArray(System.getProperty("networks",
                "[{\"friendly_name\":\"Smart LTE\",\"message\":\"Promo\"},{\"friendly_name\":\"Netflix\",\"message\":\"\"}]"));
        List<JSONObject> networks = new ArrayList<>();
        for (int i = 0; i < input.length(); i++) {
            networks.add(input.getJSONObject(i));
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new NetworkListAdapter(activity, networks));
        activity.setContentView(spinner);
        // Spinner.getCount reports the adapter's count, so there is one iteration per input entry.
        // Passing null as convertView makes each call build a fresh row instead of reusing one.
        for (int i = 0; i < spinner.getCount(); i++) {
            print("row " + i, spinner.getAdapter().getView(i, null, spinner));
            print("drop-down row " + i, spinner.getAdapter().getDropDownView(i, null, spinner));
        }
    }

    private static void print(String label, View row) {
        TextView info = row.findViewById(R.id.network_item_info);
        Drawable icon = ((ImageView) row.findViewById(R.id.network_item_icon)).getDrawable();
        // For the default input, the first line reads like row 0: title="Smart LTE" info="Promo"
        // shown icon=ic_smart, which is the icon the adapter test expects for that entry.
        System.out.println(label + ": title=\"" + ((TextView) row.findViewById(R.id.network_item_title)).getText()
                + "\" info=\"" + info.getText() + "\" " + (info.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + " icon=" + (icon == null ? "none" : row.getResources().getResourceEntryName(shadowOf(icon).getCreatedFromResId())));
    }
}
