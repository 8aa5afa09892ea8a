/*
 * Base for a holder that binds one item of type T to an Android view. A subclass attaches a root
 * view through setView, which runs a generated Name_ViewBinding class and then ProxyTool.inject on
 * this object. After that, setData stores the item and calls the abstract bindView. Position,
 * adapter, fragment and a string-keyed map of extra values are kept for subclasses and callers,
 * and notifyChange rebinds the current item.
 */
package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public abstract class DataView<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    protected Context context;
    private View rootView;
    protected T data;
    private int position;
    private BeanAdapter adapter;
    private Fragment fragment;
    /**
     * Per-instance scratch values written by set and read by get; a missing key reads as null.
     */
    private final Map<String, Object> values = new HashMap<>();
    protected OnItemClickListener<T> onItemClickListener;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View root) {
        this(context);
        setView(root);
    }

    /**
     * Each call replaces the root view and reruns both the binding lookup and ProxyTool.inject,
     * binding first.
     */
    public void setView(View view) {
        this.rootView = view;
        bindViews(view);
        ProxyTool.inject(context, this);
    }

    private void bindViews(View view) {
        // Walks from the runtime class up toward DataView and uses the first class with a
        // Name_ViewBinding companion taking (that class, View); e.g. for MyView extends BaseView,
        // MyView_ViewBinding is tried before BaseView_ViewBinding. If none exists nothing is
        // bound; any other reflection failure is rethrown unchecked.
        for (Class<?> c = getClass(); c != null && c != DataView.class; c = c.getSuperclass()) {
            try {
                Constructor<?> binding = Class.forName(c.getName() + "_ViewBinding").getConstructor(c, View.class);
                binding.newInstance(this, view);
                return;
            } catch (ClassNotFoundException e) {
                // 父类可能有绑定类
            } catch (Exception e) {
                throw new RuntimeException("can not bind " + c.getName(), e);
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public abstract void bindView(T data);

    /**
     * Clears only the data reference; the views keep whatever bindView last set.
     */
    public void reset() {
        data = null;
    }

    /**
     * Rebinds with the current data, which is null after reset, so bindView must then accept null.
     */
    public void notifyChange() {
        bindView(data);
    }

    public void showToast(String message) {
        Ioc.get(IDialog.class).showToastShort(context, message);
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void addToView(ViewGroup box) {
        box.addView(rootView);
    }
}
