/*
 * ViewHolder that caches child views by id in a SparseArray, so each findViewById runs once per
 * holder. Its setters return the holder, so one convert can chain several calls. getView's cast is
 * unchecked: assigning a view of the wrong type fails with ClassCastException at the caller.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;

import net.duohuo.core.fresco.FrescoImageView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so the RecyclerView adds the item itself, while the parent's
        // layout params still apply to the inflated root.
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id absent from the layout gives null, and the setters below then throw
            // NullPointerException.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take no layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder loadView(int viewId, String url, int placeholder) {
        FrescoImageView view = getView(viewId);
        view.loadView(url, placeholder);
        return this;
    }

    public RecyclerViewHolder loadView(int viewId, String url, int placeholder, boolean circle) {
        FrescoImageView view = getView(viewId);
        view.loadView(url, placeholder, circle);
        return this;
    }

    /**
     * radius大于0时切圆角,宽高按给定值解码
     */
    public RecyclerViewHolder loadView(int viewId, String url, int placeholder, int radius, int width, int height) {
        FrescoImageView view = getView(viewId);
        // A radius of 0 or less leaves whatever rounding the view already has, which a recycled
        // holder may carry over from an earlier item.
        if (radius > 0) {
            view.setRoundingParmas(RoundingParams.fromCornersRadius(radius));
        }
        view.setWidthAndHeight(width, height);
        view.loadView(url, placeholder);
        return this;
    }
}
