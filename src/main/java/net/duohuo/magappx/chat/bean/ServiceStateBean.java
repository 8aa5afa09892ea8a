/*
 * Bean for one assistant or subscription row, with public fields that also have getters.
 * ConversationWrapperManager treats two beans with the same id and type as one row, and
 * ConversationAdapter reads name, pic, content, count and last_time, comparing type against
 * Constants.SUBSCRIPTION_CHAT_TYPE.
 */
package net.duohuo.magappx.chat.bean;

public class ServiceStateBean {
    public String id;
    public String name;
    public String type;
    public String pic;
    public String content;
    public String menu;
    public int count;
    /**
     * Either seconds or milliseconds; the adapter scales values under 100000000000 to
     * milliseconds.
     */
    public long last_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }
}
