/*
 * Holds task data inside DataBean: an animation record, a running total, and three lists of task
 * details. Every method only stores or returns a value; lists are returned by reference and are
 * null until set. The two empty subclasses near the end add no members to TaskDetailBean.
 */
package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

public class TaskBean extends BaseEntity {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; callers reading getTask or getExp must check it first.
         */
        private TaskAnimateBean taskAnimate;
        /**
         * Plain int that defaults to 0; nothing here sums it from the task lists.
         */
        private int totalRaise;
        /**
         * The achieve, daily and tasks lists are each declared with TaskDetailBean elements, not
         * with the AchieveBean or DailyBean subtypes below.
         */
        private List<TaskDetailBean> achieve;
        private List<TaskDetailBean> daily;
        private List<TaskDetailBean> tasks;

        public int getTotalRaise() {
            return totalRaise;
        }

        public void setTotalRaise(int totalRaise) {
            this.totalRaise = totalRaise;
        }

        public TaskAnimateBean getTaskAnimate() {
            return taskAnimate;
        }

        public void setTaskAnimate(TaskAnimateBean taskAnimate) {
            this.taskAnimate = taskAnimate;
        }

        public List<TaskDetailBean> getDaily() {
            return daily;
        }

        public void setDaily(List<TaskDetailBean> daily) {
            this.daily = daily;
        }

        public List<TaskDetailBean> getAchieve() {
            return achieve;
        }

        public void setAchieve(List<TaskDetailBean> achieve) {
            this.achieve = achieve;
        }

        public List<TaskDetailBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<TaskDetailBean> tasks) {
            this.tasks = tasks;
        }

        /**
         * Pairs a task text with an int exp value; exp reads 0 when it was never set.
         */
        public static class TaskAnimateBean {

            private String task;
            private int exp;

            public String getTask() {
                return task;
            }

            public void setTask(String task) {
                this.task = task;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }
        }

        /**
         * Declares no members, so it holds exactly what TaskDetailBean holds; the same applies to
         * AchieveBean below.
         */
        public static class DailyBean extends TaskDetailBean{

        }

        public static class AchieveBean extends TaskDetailBean {

        }




    }
}
