/*
 * Shows a stream's poster in each row of a related-items list and recycles rows through a
 * PosterHolder kept in the view's tag. A poster with a non-blank address is loaded through the
 * app's request manager, with the default poster set on that request. A missing or blank address
 * sets the default poster on the view directly.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.IBaseStream;

import j4.s0_2;

import jb.b0_2;

import app.ui.base.ItemAdapter;

import java.util.ArrayList;

public final class RelatedAdapter extends ItemAdapter {
    public final int layoutRes;
    
    public RelatedAdapter(Context context, ArrayList items) {
        super(context, items);
        this.layoutRes = R.layout.item_related_2;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IBaseStream item = (IBaseStream) this.items.get(position);

        PosterHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(this.layoutRes, parent, false);
            
            holder = new PosterHolder();
            holder.posterView = convertView.findViewById(R.id.poster);
            convertView.setTag(holder);
        } else {
            holder = (PosterHolder) convertView.getTag();
        }

        // A blank address starts no load, and a recycled row still has its old image replaced by
        // the default.
        if (item.getPoster() != null && !item.getPoster().trim().isEmpty()) {
            b0_2 request = App.instance.getRequestManager().d(item.getPoster());
            request.c(R.drawable.default_poster);
            request.a(R.drawable.default_poster);
            request.c = true;
            s0_2 options = request.b;
            options.c = true;
            options.d = 17;
            request.b(holder.posterView);
        } else {
            holder.posterView.setImageResource(R.drawable.default_poster);
        }
        
        return convertView;
    }
}
