package com.ixtatia.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Random;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the looper, a signed-in user, lifecycle owners for the models, a reply catcher. */
public final class MallSupport {

    public static final String PASSWORD = "secret123";

    private MallSupport() {
    }

    /** Idles the paused main looper until condition holds; replies come on OkHttp/RxJava threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply from the mall server in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets replies and posted work run for a while (images, timers). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the app asked for last. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return launch(intent);
    }

    /** A random phone number, new to the server. */
    public static String newPhone() {
        return "13" + String.format("%09d", new Random().nextInt(1_000_000_000));
    }

    /** Registers and signs in a new user on the server and keeps it as a signed-in app would. */
    public static String signIn() {
        String phone = newPhone();
        String[] session = MallServer.get().signUp(phone, PASSWORD);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("token", session[0]).putString("customerId", session[1])
                .putString("phoneNum", phone).putString("nickName", phone).commit();
        return session[0];
    }

    /** The lifecycle owners the models bind their requests to. */
    public static class ModelActivity extends RxAppCompatActivity {
    }

    public static class ModelFragment extends RxFragment {
    }

    public static RxAppCompatActivity activity() {
        return Robolectric.buildActivity(ModelActivity.class).setup().get();
    }

    public static RxFragment fragment() {
        RxFragment fragment = new ModelFragment();
        activity().getSupportFragmentManager().beginTransaction().add(fragment, "model").commitNow();
        return fragment;
    }

    /** Catches what a model's request hands its CommonSubscriber. */
    public static class Reply<T extends BaseEntity> extends CommonSubscriber<T> {
        public T reply;
        public T data;
        public String message;
        private Throwable error;
        private boolean ended;

        @Override
        public void onNext(T response) {
            reply = response;
            super.onNext(response);
        }

        @Override
        public void getData(T response) {
            data = response;
        }

        @Override
        public void showExtraOp(String message) {
            this.message = message;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            super.onError(e);
        }

        @Override
        public void netConnectError() {
            ended = true;
        }

        @Override
        public void onComplete() {
            ended = true;
        }

        /** Waits for the reply; fails unless the server answered. */
        public Reply<T> await() {
            idleUntil(() -> ended);
            if (reply == null) throw new AssertionError("the request failed or was filtered", error);
            return this;
        }

        public String code() {
            return reply.code;
        }
    }
}
