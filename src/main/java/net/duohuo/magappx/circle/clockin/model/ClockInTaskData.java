/*
 * Task figures: the clock-in count, task count and end user count as ints, and the gold coin count
 * as a String. The ints read 0 until they are set, and the String reads null.
 */
package net.duohuo.magappx.circle.clockin.model;

public class ClockInTaskData {
    private int punch_card_num;
    private int task_num;
    /**
     * Unlike the other counts, this is text, so any sum or comparison needs it parsed first.
     */
    private String gold_coins_num;
    private int end_user_num;

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(int punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public String getGold_coins_num() {
        return gold_coins_num;
    }

    public void setGold_coins_num(String gold_coins_num) {
        this.gold_coins_num = gold_coins_num;
    }

    public int getEnd_user_num() {
        return end_user_num;
    }

    public void setEnd_user_num(int end_user_num) {
        this.end_user_num = end_user_num;
    }
}
