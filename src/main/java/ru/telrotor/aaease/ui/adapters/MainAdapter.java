/*
 * Backs a menu grid of tiles, one per entry of a JSON response's projects array followed by fixed
 * license and settings tiles, each carrying the Fragment to open when chosen. getView inflates a
 * tile and shows an installed marker from AppHandler checks. It loads the icon from a URL or a
 * drawable resource. It also gives the tile a BroadcastReceiver for the package's .application
 * action, which toggles the marker on install or uninstall broadcasts. Receivers are kept per
 * position in receivers and all released in unregisterDataSetObserver, so their registration
 * follows the grid's hold on the adapter rather than single views.
 */
package ru.telrotor.aaease.ui.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.telrotor.aaease.R;
import ru.telrotor.aaease.activites.MainActivity;
import ru.telrotor.aaease.handlers.AppHandler;
import ru.telrotor.aaease.handlers.ApplicationHandler;
import ru.telrotor.aaease.handlers.okhttp;
import ru.telrotor.aaease.ui.fragments.AppStoryFragment;
import ru.telrotor.aaease.ui.fragments.LicenseFragment;
import ru.telrotor.aaease.ui.fragments.SettingFragment;
import ru.telrotor.aaease.ui.fragments.UpgradeFragment;
import ru.telrotor.aaease.utils.helpers.SharedClass;

public class MainAdapter extends BaseAdapter {
    public Context mContext;
    public BroadcastReceiver myReceiver = null;
    /**
     * At most one registered receiver per tile position; a newer view's receiver replaces the
     * older one.
     */
    public SparseArray<BroadcastReceiver> receivers = new SparseArray<>();
    public ApplicationHandler applicationHandler;
    public JSONArray projects = new JSONArray();
    /**
     * Tiles in display order: project tiles in array order, then LICENSE and SETTING last; with
     * three valid projects getCount is 5 and positions 3 and 4 are the fixed tiles.
     */
    public ArrayList<LauncherIcon> ICONS = new ArrayList<>();

    public MainAdapter(Context c, JSONObject response,ApplicationHandler applicationHandler) {
        mContext = c;
        this.applicationHandler=applicationHandler;
        try {
            // Without a "projects" array projects stays empty, and only the built-in tiles show.
            projects = response.getJSONArray("projects");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An entry missing alias, icon or name throws before it is added and is skipped, so later
        // tiles move up one position.
        for (int i = 0; i < projects.length(); i++) {
            try {
                JSONObject obj = projects.getJSONObject(i);
                // The app's own entry opens its self-upgrade instead of a project page.
                Fragment page = obj.getString("alias").equals("UPGRADE") ? new UpgradeFragment() : new AppStoryFragment(obj);
                ICONS.add(new LauncherIcon(obj.getString("icon"), obj.getString("name"), page, obj.getString("alias"), obj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Built-in tiles use the resource-id constructor, so their jsonObject stays null and
        // neither the marker nor the receiver acts on them.
        ICONS.add(new LauncherIcon(R.drawable.ic_premium, mContext.getString(R.string.license), new LicenseFragment(), "LICENSE"));
        ICONS.add(new LauncherIcon(R.drawable.ic_main_settings, mContext.getString(R.string.settings), new SettingFragment(), "SETTING"));
    }

    @Override
    public int getCount() {
        return ICONS.size();
    }

    @Override
    public Object getItem(int position) {
        return ICONS.get(position);
    }

    /**
     * Returns the Fragment created in the constructor, the same instance on every call for a
     * position.
     */
    public Fragment getItemFragment(int position) {
        return ICONS.get(position).page;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when tiles shift.
        return position;
    }

    /**
     * The grid lets go of its adapter when it leaves the screen or takes another adapter; the
     * tiles' receivers go with it, and the tiles take them again as their views go on screen.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        for (int i = 0; i < receivers.size(); i++)
            mContext.unregisterReceiver(receivers.valueAt(i));
        receivers.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new tile view is inflated on every call, so each call also builds a new receiver for
        // that position.
        View grid = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_menu, parent, false);
        LinearLayout container_item_main = grid.findViewById(R.id.container_item_main);
        ImageView imageView = grid.findViewById(R.id.imagepart);
        ImageView install_application_system = grid.findViewById(R.id.install_application_system);
        TextView textView = grid.findViewById(R.id.textpart);
        LauncherIcon icon = ICONS.get(position);
        if (icon.tag.equals("UPGRADE"))
            container_item_main.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shadow_upgrade));
        // For a package named a.b the action is a.b.application; only broadcasts with this exact
        // action reach the receiver, which reads their action and packageName extras.
        String relayAction = mContext.getPackageName() + ".application";
        IntentFilter intentFilter = new IntentFilter(relayAction);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("action");
                String packageName=intent.getStringExtra("packageName");
                JSONObject jsonObject=icon.jsonObject;
                // Built-in tiles carry no JSON, so broadcasts leave their views unchanged.
                if (jsonObject==null)
                    return;
                try {
                    String nameproject = jsonObject.getString("name");
                    // The marker changes only when the package maps to this tile's project name.
                    // The map is not refreshed here, so every tile still finds a removed package;
                    // ApplicationAction refreshes it before it relays an install.
                    if(MainActivity.applicationHandler.searchPackage(packageName)!=null&&MainActivity.applicationHandler.searchPackage(packageName).getValue().toString().equals(nameproject)) {
                        // Any other action value leaves the marker as it is.
                        if (action.equals("uninstall")) {
                            install_application_system.setVisibility(View.GONE);
                        } else if (action.equals("install")) {
                            install_application_system.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // One receiver per tile, taken when its view goes on screen, so the view that the grid only
        // measures with takes none: the one of the tile's earlier view goes.
        grid.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Unregistering the position's previous receiver first keeps one registration per
                // position, so a replaced view's receiver is not left registered.
                if (receivers.get(position) != null)
                    mContext.unregisterReceiver(receivers.get(position));
                receivers.put(position, receiver);
                mContext.registerReceiver(receiver, intentFilter);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The receivers go with the grid's adapter, in unregisterDataSetObserver.
            }
        });
        try {
            if (icon.jsonObject != null) {
                boolean install_app = false;
                // The && short-circuits, so for type decode the packagename key is not read and
                // only the name check below can set the marker; a missing key throws JSONException
                // and leaves the marker as inflated.
                if (!icon.jsonObject.getString("type").equals("decode") && new AppHandler(mContext, new SharedClass(mContext)).appInstalledOrNot(icon.jsonObject.getString("packagename")))
                    install_app = true;
                // Either check alone makes the marker visible; for example a decode-type entry
                // shows it when its name is installed and hides it otherwise.
                if (new AppHandler(mContext, new SharedClass(mContext)).appInstalledOrNotName(icon.jsonObject.getString("name")))
                    install_app = true;
                if (install_app)
                    install_application_system.setVisibility(View.VISIBLE);
                else
                    install_application_system.setVisibility(View.GONE);
            }
            else
            {
                install_application_system.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An imgId containing http is loaded over the network; otherwise it is parsed as the
        // decimal resource id that the built-in tiles store.
        if (ICONS.get(position).imgId.contains("http"))
            new okhttp(mContext).loadIcon(mContext, ICONS.get(position).imgId, imageView);
        else
            imageView.setImageResource(Integer.parseInt(ICONS.get(position).imgId));
        textView.setText(ICONS.get(position).text);
        return grid;
    }

    /**
     * imgId holds either an icon URL from JSON or a drawable resource id stored as a decimal
     * string, which getView tells apart.
     */
    public static class LauncherIcon {
        public String imgId;
        public JSONObject jsonObject;

        public final String text;
        public final Fragment page;
        public final String tag;

        public LauncherIcon(int imgId, String text, Fragment page, String alias) {
            this.text = text;
            this.imgId = String.valueOf(imgId);
            this.page = page;
            tag = alias;
        }
        /**
         * Used for project tiles; keeps the whole JSON entry for the marker checks and the
         * receiver's name match.
         */
        public LauncherIcon(String url, String text, Fragment page, String alias,JSONObject jsonObject) {
            this.text = text;
            this.jsonObject=jsonObject;
            this.imgId = url;
            this.page = page;
            tag = alias;
        }

    }
}
