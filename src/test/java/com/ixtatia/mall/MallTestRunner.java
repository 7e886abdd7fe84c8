package com.ixtatia.mall;

import android.app.Activity;

import com.ixtatia.mall.app.ActivityStackManager;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.EventBusUtils;

import java.lang.reflect.Method;
import java.util.Stack;

import mallserver.MallServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric plus the stand-in mall server: the server starts once per JVM on a free port of this
 * machine before any app class loads, and the app's "mall.server" setting points at it. The server's
 * package stays outside the sandbox, so every test sees the same server (MallServer.get()).
 */
public class MallTestRunner extends RobolectricTestRunner {

    static {
        System.setProperty("mall.server", MallServer.start(0).url());
    }

    public MallTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("mallserver.")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * Each test starts the app as a new process would, but app classes keep their static state
     * from test to test: ARouter (started once) must navigate from this test's application, and no
     * activity of an earlier test is running, subscribed to events or was just tapped.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                    "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
            ReflectionHelpers.setStaticField(ActivityStackManager.class, "activityStack", new Stack<Activity>());
            ReflectionHelpers.setStaticField(DeviceUtils.class, "lastClickTime", 0L);
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            ReflectionHelpers.setStaticField(EventBusUtils.class, "eventBus", EventBus.getDefault());
        }
    }
}
