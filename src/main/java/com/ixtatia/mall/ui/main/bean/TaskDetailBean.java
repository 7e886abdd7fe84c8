package com.ixtatia.mall.ui.main.bean;

/**
 * One credit task. action 1 and 2 are the highlighted kinds; finished: 0 to do, 1 done, 2 under
 * review. credit is display text.
 */
public class TaskDetailBean {

    private String iconUrl;
    private String title;
    private String content;
    private String credit;
    private int action;
    private String actionDesc;
    private int finished;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCredit() {
        return credit;
    }

    public int getAction() {
        return action;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public int getFinished() {
        return finished;
    }
}
