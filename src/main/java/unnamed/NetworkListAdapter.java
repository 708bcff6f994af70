/*
 * Turns a list of JSON network entries into rows for a list or spinner: getView builds the normal
 * row from network_item and getDropDownView builds the drop-down row from network_item_drop,
 * following the same steps. Each row shows the entry's message, hidden when empty, and its
 * friendly_name rendered as HTML. It also shows an icon picked by searching the lowercased name
 * for carrier or app keywords in a fixed order. getCount and getItem read the same list the
 * superclass was given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.kmbuild.vpn.R;

import java.util.List;

import org.json.JSONObject;

public class NetworkListAdapter extends ArrayAdapter {

    /**
     * Same list instance handed to ArrayAdapter; getCount and getItem read it directly, so rows
     * follow changes made to it.
     */
    public List<JSONObject> networks;
    /**
     * Default shared preferences of the context passed to the constructor.
     */
    public SharedPreferences settings;

    /**
     * networks must not be null, because getCount calls size() on it; each element is expected to
     * hold string fields named message and friendly_name.
     */
    public NetworkListAdapter(Context context, List<JSONObject> networks) {
        super(context,R.layout.network_item,networks);
        this.networks = networks;
        this.settings = PreferenceManager.getDefaultSharedPreferences(context);
        settings.edit();
    }
    /**
     * Reports the size of the held list; an empty list gives zero rows.
     */
    @Override
    public int getCount() {
        return networks.size();
    }

    /**
     * Returns the JSONObject at position; a position outside 0 to size-1 makes the list's get
     * throw.
     */
    @Override
    public Object getItem(int position) {
        return  networks.get(position);
    }

    /**
     * Inflates a fresh network_item row on every call and fills it from the entry at position;
     * convertView is not reused. parent supplies layout params only, because attachToRoot is false
     * and the caller adds the row itself.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View customView = layoutInflater.inflate(R.layout.network_item, parent, false);

        TextView title = customView.findViewById(R.id.network_item_title);
        TextView messageView = customView.findViewById(R.id.network_item_info);
        ImageView icon = customView.findViewById(R.id.network_item_icon);
        settings.getString("LastCheckedNetwork","");
        // This read sits outside the try, so a bad position throws out of getView instead of being
        // caught below.
        JSONObject object = networks.get(position);
        // A missing message or friendly_name makes getString throw JSONException; the empty catch
        // then ends the work, and the row is returned as built so far, for example with no icon
        // set.
        try {
            String message = object.getString("message");
            // An empty message hides the info line with GONE so it takes no space; its text is
            // still set afterwards.
            if(message.isEmpty()) {
                messageView.setVisibility(View.GONE);
            }
            messageView.setText(message);
            String name = object.getString("friendly_name");
            // The title renders the name as HTML, but the keyword search uses the raw lowercased
            // string, so markup is searched too: "<b>Smart</b> Promo" becomes "<b>smart</b> promo"
            // and gets ic_smart.
            title.setText(Html.fromHtml(name));
            name = name.toLowerCase();
            // Branches are tested top to bottom and the first substring hit wins: "Facebook via
            // Smart" matches "smart" before "facebook" and gets ic_smart. Short keys also match
            // inside longer words, so "Sunday Promo" contains "sun" and gets ic_sun. A name with
            // no key falls to the final else and gets ic_app_icon.
            int iconSrc = R.drawable.ic_globe;
            if(name.contains("gtm") || name.contains("globe gwitch") || name.contains("globe")) {
                iconSrc = R.drawable.ic_globe;
            } else if(name.contains("smart")) {
                iconSrc = R.drawable.ic_smart;
            } else if(name.contains("tnt")) {
                iconSrc = R.drawable.ic_tnt;
            } else if(name.contains("sun")) {
                iconSrc = R.drawable.ic_sun;
            } else if(name.contains("facebook")) {
                iconSrc = R.drawable.ic_facebook;
            } else if(name.contains("google")) {
                iconSrc = R.drawable.ic_google;
            } else if(name.contains("youtube")) {
                iconSrc = R.drawable.ic_youtube;
            } else if(name.contains("instagram")) {
                iconSrc = R.drawable.ic_instagram;
            } else if(name.contains("iflix")) {
                iconSrc = R.drawable.ic_iflix;
            } else if(name.contains("snapchat")) {
                iconSrc = R.drawable.ic_snapchat;
            } else if(name.contains("twitter")) {
                iconSrc = R.drawable.ic_twitter;
            }
            else if(name.contains("netflix")) {
                iconSrc = R.drawable.ic_netflix;
            }
            else if(name.contains("mobile legends")) {
                iconSrc = R.drawable.ic_ml;
            }
            else if(name.contains("du")) {
                iconSrc = R.drawable.ic_du;
            }
            else if(name.contains("etisalat")) {
                iconSrc = R.drawable.ic_eti;
            }
            else if(name.contains("wifi")) {
                iconSrc = R.drawable.ic_wifi;
            }
            else if(name.contains("whatsapp")) {
                iconSrc = R.drawable.ic_whatsapp;
            }
            else if(name.contains("tiktok")) {
                iconSrc = R.drawable.ic_tiktok;
            }
            else if(name.contains("viber")) {
                iconSrc = R.drawable.ic_viber;
            }
            else if(name.contains("airtel")) {
                iconSrc = R.drawable.ic_airtel;
            } else if(name.contains("jawwy")) {
                iconSrc = R.drawable.ic_jawwy;
            } else if(name.contains("digi")) {
                iconSrc = R.drawable.ic_digi;
            }
            else if(name.contains("mobily")) {
                // This branch sets its icon itself and returns at once, skipping the shared
                // setImageResource call at the end of the chain.
                icon.setImageResource(R.drawable.ic_mobily);
                return customView;
            }
            else if(name.contains("airtel")) {
                iconSrc = R.drawable.ic_airtel;
            }

            else if(name.contains("pubg")) {
                iconSrc = R.drawable.ic_pubg;
            }

            else if(name.contains("playstore")) {
                iconSrc = R.drawable.ic_playstore;
            }
            else if(name.contains("skype")) {
                iconSrc = R.drawable.ic_skype;
            } else if(name.contains("telegram")) {
                iconSrc = R.drawable.ic_telegram;
            }else if(name.contains("vivobee")) {
                iconSrc = R.drawable.ic_vivobee;
            }
            else if(name.contains("zain")) {
                iconSrc = R.drawable.ic_zain;
            }
            else if(name.contains("ooredoo")) {
                iconSrc = R.drawable.ic_ooredoo;
            }
            else if(name.contains("viva")) {
                iconSrc = R.drawable.ic_viva;
            }
            else if(name.contains("progresif")) {
                iconSrc = R.drawable.ic_progresif;
            }
            else if(name.contains("jio")) {
                iconSrc = R.drawable.ic_jio;
            }
            else if(name.contains("flexi")) {
                iconSrc = R.drawable.ic_flexi;
            }
            else if(name.contains("vodafone")) {
                iconSrc = R.drawable.ic_vodafone;
            }
            else if(name.contains("mobily")) {
                icon.setImageResource(R.drawable.ic_mobily);
                return customView;
            }
            else {
                iconSrc = R.drawable.ic_app_icon;
            }
            // Applies the icon chosen by whichever branch matched.
            icon.setImageResource(iconSrc);


        }
        catch (Exception e) {
        }


        // Also returned when parsing failed, so the caller still receives a row for this position.
        return customView;
    }

    /**
     * Builds the spinner's drop-down row the same way as getView but from network_item_drop, which
     * must contain the same three child ids. Any keyword change in one chain needs the same change
     * in the other, or the closed and opened spinner would show different icons.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View customView = layoutInflater.inflate(R.layout.network_item_drop, parent, false);

        TextView title = customView.findViewById(R.id.network_item_title);
        TextView messageView = customView.findViewById(R.id.network_item_info);
        ImageView icon = customView.findViewById(R.id.network_item_icon);
        settings.getString("LastCheckedNetwork","");
        // As in getView, this read is outside the try, so an invalid position is not caught.
        JSONObject object = networks.get(position);
        try {
            String message = object.getString("message");
            // Empty message hides the info line here too, while setText still runs.
            if(message.isEmpty()) {
                messageView.setVisibility(View.GONE);
            }
            messageView.setText(message);
            String name = object.getString("friendly_name");
            // The HTML-rendered title is shown, while matching below works on the raw lowercased
            // text.
            title.setText(Html.fromHtml(name));
            name = name.toLowerCase();
            // Same ordered, first-hit keyword search as getView: "TNT Unli" passes the gtm, globe
            // and smart tests, then matches "tnt" and gets ic_tnt.
            int iconSrc = R.drawable.ic_globe;
            if(name.contains("gtm") || name.contains("globe gwitch") || name.contains("globe")) {
                iconSrc = R.drawable.ic_globe;
            } else if(name.contains("smart")) {
                iconSrc = R.drawable.ic_smart;
            } else if(name.contains("tnt")) {
                iconSrc = R.drawable.ic_tnt;
            } else if(name.contains("sun")) {
                iconSrc = R.drawable.ic_sun;
            } else if(name.contains("facebook")) {
                iconSrc = R.drawable.ic_facebook;
            } else if(name.contains("google")) {
                iconSrc = R.drawable.ic_google;
            } else if(name.contains("youtube")) {
                iconSrc = R.drawable.ic_youtube;
            } else if(name.contains("instagram")) {
                iconSrc = R.drawable.ic_instagram;
            } else if(name.contains("iflix")) {
                iconSrc = R.drawable.ic_iflix;
            } else if(name.contains("snapchat")) {
                iconSrc = R.drawable.ic_snapchat;
            } else if(name.contains("twitter")) {
                iconSrc = R.drawable.ic_twitter;
            }
            else if(name.contains("netflix")) {
                iconSrc = R.drawable.ic_netflix;
            }
            else if(name.contains("mobile legends")) {
                iconSrc = R.drawable.ic_ml;
            }
            else if(name.contains("du")) {
                iconSrc = R.drawable.ic_du;
            }
            else if(name.contains("etisalat")) {
                iconSrc = R.drawable.ic_eti;
            }
            else if(name.contains("wifi")) {
                iconSrc = R.drawable.ic_wifi;
            }
            else if(name.contains("whatsapp")) {
                iconSrc = R.drawable.ic_whatsapp;
            }
            else if(name.contains("tiktok")) {
                iconSrc = R.drawable.ic_tiktok;
            }
            else if(name.contains("viber")) {
                iconSrc = R.drawable.ic_viber;
            }
            else if(name.contains("airtel")) {
                iconSrc = R.drawable.ic_airtel;
            } else if(name.contains("jawwy")) {
                iconSrc = R.drawable.ic_jawwy;
            } else if(name.contains("digi")) {
                iconSrc = R.drawable.ic_digi;
            }
            else if(name.contains("mobily")) {
                // Early return here as well, so the shared setImageResource call below is skipped.
                icon.setImageResource(R.drawable.ic_mobily);
                return customView;
            }
            else if(name.contains("airtel")) {
                iconSrc = R.drawable.ic_airtel;
            }

            else if(name.contains("pubg")) {
                iconSrc = R.drawable.ic_pubg;
            }

            else if(name.contains("playstore")) {
                iconSrc = R.drawable.ic_playstore;
            }
            else if(name.contains("skype")) {
                iconSrc = R.drawable.ic_skype;
            } else if(name.contains("telegram")) {
                iconSrc = R.drawable.ic_telegram;
            }else if(name.contains("vivobee")) {
                iconSrc = R.drawable.ic_vivobee;
            }
            else if(name.contains("zain")) {
                iconSrc = R.drawable.ic_zain;
            }
            else if(name.contains("ooredoo")) {
                iconSrc = R.drawable.ic_ooredoo;
            }
            else if(name.contains("viva")) {
                iconSrc = R.drawable.ic_viva;
            }
            else if(name.contains("progresif")) {
                iconSrc = R.drawable.ic_progresif;
            }
            else if(name.contains("jio")) {
                iconSrc = R.drawable.ic_jio;
            }
            else if(name.contains("flexi")) {
                iconSrc = R.drawable.ic_flexi;
            }
            else if(name.contains("vodafone")) {
                iconSrc = R.drawable.ic_vodafone;
            }
            else if(name.contains("mobily")) {
                icon.setImageResource(R.drawable.ic_mobily);
                return customView;
            }
            else {
                iconSrc = R.drawable.ic_app_icon;
            }
            // Applies the icon chosen by the branch chain to the drop-down row.
            icon.setImageResource(iconSrc);


        }
        catch (Exception e) {
        }


        // Returned even after a caught exception, carrying whatever texts and icon were set before
        // it.
        return customView;
    }
}
