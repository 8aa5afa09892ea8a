/*
 * Adds two strings to BaseModuleItem, search_prompt_words and search_type, and passes them through
 * without splitting or checking.
 */
package net.duohuo.magappx.common.dataview.model;

public class SearchHintItem extends BaseModuleItem {
    /**
     * search_prompt_words is one string, and any list it holds is not split here.
     */
    private String search_prompt_words;
    private String search_type;

    public String getSearch_prompt_words() {
        return search_prompt_words;
    }

    public void setSearch_prompt_words(String search_prompt_words) {
        this.search_prompt_words = search_prompt_words;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }
}
