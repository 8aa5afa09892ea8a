/*
 * Plain bean parsed by fastjson, where @JSONField ties each snake_case key to its camel-case field
 * and the picture arrives as a nested object parsed into Pic. The getters and setters only read
 * and write the fields, with no checks or conversion.
 */
package net.duohuo.magappx.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A community assistant message as the server sends it.
 */
public class CommunityAssistantBean {

    private String id;
    private String content;
    /**
     * Kept as the number parsed; nothing here fixes whether it is seconds or milliseconds.
     */
    @JSONField(name = "create_time")
    private long createTime;
    /**
     * Both flags are held as ints exactly as parsed, and no value of them is interpreted in this
     * class.
     */
    @JSONField(name = "is_json")
    private int isJson;
    @JSONField(name = "is_pic")
    private int isPic;
    @JSONField(name = "assistant_id")
    private String assistantId;
    @JSONField(name = "assistant_head")
    private String assistantHead;
    @JSONField(name = "department_id")
    private String departmentId;
    /**
     * Nested picture object; CommunityDbBean, by contrast, keeps pic as a plain String.
     */
    private Pic pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsJson() {
        return isJson;
    }

    public void setIsJson(int isJson) {
        this.isJson = isJson;
    }

    public int getIsPic() {
        return isPic;
    }

    public void setIsPic(int isPic) {
        this.isPic = isPic;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getAssistantHead() {
        return assistantHead;
    }

    public void setAssistantHead(String assistantHead) {
        this.assistantHead = assistantHead;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public Pic getPic() {
        return pic;
    }

    public void setPic(Pic pic) {
        this.pic = pic;
    }

    /**
     * Size and address of the picture, parsed from the width, height and url keys of the nested
     * object.
     */
    public static class Pic {
        private int width;
        private int height;
        private String url;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
