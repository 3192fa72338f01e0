/*
 * Backs a list that shows either languages or servers, and the constructor that runs fixes which
 * one. The LanguageSelectActivity constructor builds a fixed language list and reads the stored
 * language. The App constructor takes a server list and parses the saved server's name as the
 * selection. getView recycles rows through a holder kept in each view's tag and marks the row
 * whose code or id matches selectedValue. Each constructor calls notifyDataSetChanged after
 * setting the selection, so rows already drawn pick it up.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.app.App;
import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Server;

import app.ui.base.ItemAdapter;

import java.util.ArrayList;

public final class OptionListAdapter extends ItemAdapter {
    // 0 lists languages, 1 lists servers
    public final int mode;
    /**
     * The row layout inflated for each new view; each constructor assigns its own.
     */
    public final int layoutRes;
    /**
     * Holds a language code String in mode 0 or a parsed Integer in mode 1, and getView compares
     * each row against it; it stays null if the server name could not be parsed.
     */
    public Object selectedValue;
    
    public OptionListAdapter(App context, ArrayList<Server> inputList) {
        super(context, inputList);
        mode = 1;
        this.layoutRes = R.layout.item_server_2;
        try {
            // If the saved server is missing or its name is not a number, the exception is
            // swallowed and selectedValue stays null, so no server row is marked.
            selectedValue = Integer.parseInt(App.instance.readServer().name);
        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }
    
    @Override
    public long getItemId(int index) {
        // The position serves as the id, so ids shift when items move.
        return index;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                LanguageItem language = (LanguageItem) items.get(position);

                LanguageRowHolder languageHolder;
                // A new view is inflated and its child views are looked up once; a recycled view
                // brings its holder in the tag and skips findViewById.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
                    languageHolder = new LanguageRowHolder();
                    languageHolder.nameView = convertView.findViewById(R.id.txtName);
                    languageHolder.flagView = convertView.findViewById(R.id.imgFlag);
                    languageHolder.activeMarker = convertView.findViewById(R.id.labelActive);
                    convertView.setTag(languageHolder);
                } else {
                    languageHolder = (LanguageRowHolder) convertView.getTag();
                }

                languageHolder.flagView.setImageResource(language.flagRes);
                languageHolder.nameView.setText(language.name);
                // Only the row whose code equals the selected code shows the active marker;
                // INVISIBLE rather than GONE keeps the marker's space in every row.
                languageHolder.activeMarker.setVisibility(!language.code.equals((String) selectedValue) ? View.INVISIBLE : View.VISIBLE);
                return convertView;
            }
            default: {
                Server item = (Server) items.get(position);

                ServerItemHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
                    holder = new ServerItemHolder();
                    
                    holder.root = convertView;
                    
                    holder.nameView = convertView.findViewById(R.id.txtName);
                    holder.selectedMarker = convertView.findViewById(R.id.txtSelected);
                    holder.expiryView = convertView.findViewById(R.id.txtExpDate);
                    convertView.setTag(holder);
                } else {
                    holder = (ServerItemHolder) convertView.getTag();
                }

                
                // A server with a null or blank domain is shown as the add-new entry, and its
                // expiry text is hidden.
                if (item.getDomain()==null||item.getDomain().trim().isEmpty()) {
                    holder.expiryView.setVisibility(View.GONE);
                    holder.nameView.setText(App.instance.getString(R.string.add_new));
                } else {
                    holder.expiryView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(item.getName());
                    try {
                        // Keeps the part of the expiry string before its first "T", so a
                        // date-T-time value shows only its date part; with no "T", indexOf returns
                        // -1, substring throws and the catch skips setting the text.
                        holder.expiryView.setText("Expiry Date: " + item.getExpiryDate().substring(0, item.getExpiryDate().indexOf("T")));
                    } catch (Exception e) {
                    }
                }

                // The marker view may be absent from the layout, so it is null-checked, while the
                // root is always set on the holder and carries the activated state.
                if (item.getId()!=null && item.getId().equals(selectedValue)) {
                    if (holder.selectedMarker != null) holder.selectedMarker.setVisibility(View.VISIBLE);
                    holder.root.setActivated(true);
                } else {
                    if (holder.selectedMarker != null) holder.selectedMarker.setVisibility(View.INVISIBLE);
                    holder.root.setActivated(false);
                }

                return convertView;
            }
        }
    }

    public OptionListAdapter(LanguageSelectActivity activity) {
        super(activity, new ArrayList());
        mode = 0;
        // No position starts selected, because getView marks the language by comparing codes with
        // selectedValue.
        selectedPosition = -1;
        // Each entry pairs a code, a flag drawable and a display name, and the code is what
        // getView compares with the selection.
        ArrayList list = new ArrayList<>();
        list.add(new LanguageItem("en", R.drawable.ic_lang_en, "English"));
        list.add(new LanguageItem("ar", R.drawable.ic_lang_ar, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"));
        list.add(new LanguageItem("ur", R.drawable.ic_lang_ur, "\u0627\u064f\u0631\u062f\u064f\u0648"));
        list.add(new LanguageItem("pt", R.drawable.ic_lang_pt, "Portugu\u00eas"));
        list.add(new LanguageItem("es", R.drawable.ic_lang_es, "Espa\u00f1ol"));
        list.add(new LanguageItem("fr", R.drawable.ic_lang_fr, "Fran\u00e7ais"));
        list.add(new LanguageItem("de", R.drawable.ic_lang_de, "Deutsch"));
        list.add(new LanguageItem("it", R.drawable.ic_lang_it, "Italiano"));
        list.add(new LanguageItem("nl", R.drawable.ic_lang_nl, "Nederlands"));
        list.add(new LanguageItem("tr", R.drawable.ic_lang_tr, "T\u00fcrk\u00e7e"));
        list.add(new LanguageItem("sv", R.drawable.ic_lang_sv, "Svenska"));
        list.add(new LanguageItem("ru", R.drawable.ic_lang_ru, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"));
        list.add(new LanguageItem("pl", R.drawable.ic_lang_pl, "polski"));
        list.add(new LanguageItem("hi", R.drawable.ic_lang_in, "\u0939\u093f\u0902\u0926\u0940"));
        setItems(list);
        this.layoutRes = R.layout.item_language_2;
        try {
            // Falls back to "en" if the preferences store cannot be read.
            selectedValue = App.instance.getPrefsStore().getLanguage();
        } catch (Exception e) {
            selectedValue = "en";
        }
        notifyDataSetChanged();
    }
}
