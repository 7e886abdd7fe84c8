/*
 * Keeps an app-wide record of open activities, so code can find the top or previous screen, close
 * screens by class, unwind to a given screen, or close everything on exit. One lazily created
 * instance shares a single static Stack. Activities are pushed with addActivity and taken out
 * either by finishActivity, which removes and then finishes, or by removeActivity, which only
 * removes. The bulk finishers either loop over a copy or re-read the top on each pass, so removing
 * entries while looping stays consistent. getTopActivityName asks the system task list rather than
 * this stack.
 */
package com.ixtatia.mall.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * <pre>
 *      desc  : activity 管理类
 * </pre>
 */
public class ActivityStackManager {
    /**
     * 单例引用
     */
    private volatile static ActivityStackManager instance;
    /**
     * Created together with the instance in getInstance, and recreated by addActivity if null. The
     * oldest activity sits at index 0 and the newest at the end.
     */
    private static Stack<Activity> activityStack;

    /**
     * 单例获得引用方法
     */
    public static ActivityStackManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops a thread that waited on the lock from building a second instance.
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                    activityStack = new Stack<Activity>();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ActivityStackManager() {
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getTopActivity() {
        // lastElement throws NoSuchElementException on an empty stack, and catching it turns that
        // case into null.
        try {
            return activityStack.lastElement();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 获取前一个Activity
     */
    public Activity getPreviousActivity() {
        // Second from the end. With one activity the index is -1, so the method returns null.
        int index = activityStack.size() - 2;
        if (index < 0) {
            return null;
        }
        return activityStack.get(index);
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivity() {
        // Precondition: the stack is not empty, since lastElement throws NoSuchElementException
        // here without the guard getTopActivity has.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing before finishing keeps a closing activity out of the stack. remove(Object)
            // drops only the first equal entry.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Drops the entry without calling finish, leaving the activity's own lifecycle alone.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        try {
            // Loops over a copy because finishActivity removes from activityStack, and changing
            // the live stack during a for-each would throw ConcurrentModificationException. The
            // class must match exactly, so subclasses of cls are kept.
            for (Activity activity : new ArrayList<Activity>(activityStack)) {

                if (activity.getClass().equals(cls)) {
                    this.finishActivity(activity);
                }
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // Finishes by index without removing inside the loop, so the indices stay valid. The
        // single clear afterwards empties the stack.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束到指定类名Activity
     */
    public void finishActivitiesUntil(Class<?> cls) {
        // Finishes from the top down until the top's exact class is cls, and that activity stays.
        // Example: with [Main, List, Detail] and cls = List, Detail is finished and the loop stops
        // at List. If no match exists, every activity is finished and the stack ends empty.
        while (activityStack.size() != 0) {


            if (activityStack.peek().getClass() != cls) {
                this.finishActivity(activityStack.peek());
            } else {
                break;
            }
        }
    }

    /**
     * 结束除检测登录页以外的所有Activity
     */
    public void finishAllActivitiesExceptLogin() {
        try {
            for (Activity activity : new ArrayList<Activity>(activityStack)) {
                if (!activity.getClass().equals(CheckLoginActivity.class)) {
                    this.finishActivity(activity);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 判断堆栈中是否存在某个Activity
     */
    public boolean hasActivityOfClass(Class<?> cls) {

        if (activityStack != null) {
            int len = activityStack.size();
            for (int i = 0; i < len; i++) {
                // Uses exact class identity, and returns false for a null or empty stack.
                if (cls == activityStack.get(i).getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取顶部Activity的名字
     */
    public static String getTopActivityName(Context context) {
        String runningActivity = null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Requests only the most recent task; its topActivity is the foreground screen.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        if (tasksInfo != null) {
            ComponentName topActivity = tasksInfo.get(0).topActivity;
            runningActivity = topActivity.getPackageName() + "." + topActivity.getClassName();
        }
        return runningActivity;
    }

    /**
     * 退出软件
     */
    public void exitApp(Context context, Boolean isKeep) {

        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Any exception from these steps is swallowed, and finally still runs.
            activityMgr.restartPackage(context.getPackageName());
        } catch (Exception e) {
            // 忽略异常，进程在 finally 中结束
        } finally {
            // isKeep must be non-null, because unboxing null throws. When it is false the process
            // is killed even if the steps above failed; when it is true the process lives on with
            // its activities closed.
            if (!isKeep) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }


    }


}
