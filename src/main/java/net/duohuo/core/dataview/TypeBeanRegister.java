/*
 * Process-wide singleton mapping string type tags to payload classes and to DataView subclasses.
 * TypeBean.parse looks up payload classes here, and buildView instantiates the DataView registered
 * for a tag. Each distinct view class is also kept once, in first-registration order, so it has a
 * stable index and the count of view classes is known.
 */
package net.duohuo.core.dataview;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeBeanRegister {

    private static final TypeBeanRegister instance = new TypeBeanRegister();

    private final Map<String, Class> types = new HashMap<>();
    private final Map<String, Class<? extends DataView>> views = new HashMap<>();
    /**
     * Distinct view classes in first-registration order; several tags sharing one class take a
     * single slot.
     */
    private final List<Class<? extends DataView>> viewClasses = new ArrayList<>();

    public static TypeBeanRegister instance() {
        return instance;
    }

    public void register(String type, Class beanClass) {
        types.put(type, beanClass);
    }

    public void registerDataView(String type, Class<? extends DataView> viewClass) {
        // Registering a tag again replaces its class in views, but the older class stays in
        // viewClasses, so viewCount never shrinks.
        views.put(type, viewClass);
        if (!viewClasses.contains(viewClass)) {
            viewClasses.add(viewClass);
        }
    }

    public Class getType(String type) {
        return type == null ? null : types.get(type);
    }

    public Class<? extends DataView> getDataView(String type) {
        return type == null ? null : views.get(type);
    }

    public int viewCount() {
        return viewClasses.size();
    }

    /**
     * Gives -1 for a class never registered; e.g. after registering A, B and then A again, B has
     * index 1.
     */
    public int viewIndex(Class<? extends DataView> viewClass) {
        return viewClasses.indexOf(viewClass);
    }

    public DataView buildView(Context context, String type) {
        return buildDataView(context, getDataView(type));
    }

    /**
     * Needs a public constructor taking only a Context; a null class gives null, and any
     * reflection failure is rethrown unchecked.
     */
    public static DataView buildDataView(Context context, Class<? extends DataView> viewClass) {
        if (viewClass == null) {
            return null;
        }
        try {
            return viewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException("can not build " + viewClass.getName(), e);
        }
    }
}
