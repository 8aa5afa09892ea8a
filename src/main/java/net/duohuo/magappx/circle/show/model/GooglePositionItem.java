/*
 * Holds one place mapped by fastjson: a name plus two address forms, which ShowPositionDataView
 * chooses between, preferring vicinity over the formatted address.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Google Places 的一个地点
 */
public class GooglePositionItem {

    private String name;

    private String vicinity;

    /**
     * Maps the snake_case formatted_address key onto this camelCase field; the other two fields
     * bind by their own names.
     */
    @JSONField(name = "formatted_address")
    private String formattedAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }
}
