// Stand-in for the image loader's request (Picasso's RequestCreator): the one request class; jb.b0_2 is its renamed twin. into() fetches the URL with OkHttp, decodes it and sets it into the view.
package app.image;

import android.widget.ImageView;

import jb.w_2;

public class ImageRequest {
    public final w_2 loader;
    public final String url;
    public int placeholderRes;
    public int errorRes;
    public boolean noFade;
    public boolean rounded;
    /** Set by the request options: crop to fill the view. */
    public boolean centerCrop;

    public ImageRequest(w_2 loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public ImageRequest placeholder(int resId) {
        this.placeholderRes = resId;
        return this;
    }

    public ImageRequest error(int resId) {
        this.errorRes = resId;
        return this;
    }

    public void into(ImageView view) {
        this.loader.load(this, view);
    }

    public String key() {
        return this.rounded ? this.url + "#rounded" : this.url;
    }
}
