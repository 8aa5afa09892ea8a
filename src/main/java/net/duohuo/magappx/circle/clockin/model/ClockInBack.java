/*
 * Four String values: data, the clock-in count, the gold coin count and the rank. They have
 * getters and setters only. The numbers stay as text, so any arithmetic on them needs parsing
 * first.
 */
package net.duohuo.magappx.circle.clockin.model;

public class ClockInBack {
    private String data;
    private String punch_card_num;
    private String gold_coins_num;
    private String rank_num;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(String punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public String getGold_coins_num() {
        return gold_coins_num;
    }

    public void setGold_coins_num(String gold_coins_num) {
        this.gold_coins_num = gold_coins_num;
    }

    public String getRank_num() {
        return rank_num;
    }

    public void setRank_num(String rank_num) {
        this.rank_num = rank_num;
    }
}
