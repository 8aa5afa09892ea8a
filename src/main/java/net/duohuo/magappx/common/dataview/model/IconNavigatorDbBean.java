/*
 * Three public fields, id, code and iconId, read and written directly with no methods.
 */
package net.duohuo.magappx.common.dataview.model;

public class IconNavigatorDbBean {
    public long id;
    public String code;
    public String iconId;
}
