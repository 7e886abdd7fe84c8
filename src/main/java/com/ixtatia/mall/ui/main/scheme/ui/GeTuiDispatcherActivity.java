/*
 * A trampoline activity for push launches. It finishes at once, ensures MainActivity exists, then
 * hands the launching Intent to SchemeDispatcher.dispatchRoutePath, which routes by the route_path
 * extra and forwards all extras as arguments. Its isTaskRunning check repeats DispatcherActivity's
 * scan of running tasks.
 */
package com.ixtatia.mall.ui.main.scheme.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixtatia.mall.app.ActivityStackManager;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.scheme.b.SchemeDispatcher;
import com.ixtatia.mall.utils.DeviceUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 通过推送channel跳转页面
 */
public class GeTuiDispatcherActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only takes effect after onCreate returns, so the routing below still runs with
        // this activity's Intent.
        finish();
        // Unlike DispatcherActivity, no data URI is needed: a non-null launching Intent alone
        // satisfies the condition. isTaskRunning is consulted only when the Intent is null.
        if (getIntent() != null || !isTaskRunning(this)) {
            // MainActivity is started only when the activity stack holds none, unless
            // DeviceUtils.isFastDoubleClick returns true.
            if (!ActivityStackManager.getInstance().hasActivityOfClass(MainActivity.class)) {
                if (!DeviceUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            // The route comes from the route_path extra rather than a URI, so the launching Intent
            // has to carry that extra for any page to open.
            SchemeDispatcher.getInstance().dispatchRoutePath(getIntent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed back unchanged to whoever started this activity.
        setResult(resultCode, data);
        finish();
    }


    private boolean isTaskRunning(Context context) {
        try {
            String old_activity_name = this.getClass().getName();
            String package_name = getPackageName();
            String activityName;
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(10);
            int size = taskList.size();
            for (Iterator localIterator = taskList.iterator(); localIterator.hasNext(); ) {
                ActivityManager.RunningTaskInfo task = (ActivityManager.RunningTaskInfo) localIterator.next();
                activityName = (task.baseActivity).getClassName();
                // A task counts when its base activity is from this package but is not this class.
                // The scan covers at most 10 tasks, and any exception yields false.
                if (!activityName.equals(old_activity_name) && (task.baseActivity).getPackageName().equals(package_name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
