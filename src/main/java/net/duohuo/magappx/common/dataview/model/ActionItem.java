package net.duohuo.magappx.common.dataview.model;

/**
 * A row of an action list: its name and value, with an optional colour, icon (-1 none) and tip.
 */
public class ActionItem {

    private String name;
    private String value;
    /**
     * No setter exists for the colour, icon or tip, so a reader sees -1, -1 and null until
     * something else writes these fields.
     */
    private int nameColor = -1;
    private int nameResId = -1;
    private String tip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getNameColor() {
        return nameColor;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getTip() {
        return tip;
    }
}
