package com.ixtatia.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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

    /** Opens a link from outside the app: the system hands it to the activity whose filter takes it. */
    public static void openLink(String uri) {
        Context app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        launch(link.setComponent(app.getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName()));
    }

    /** Starts the activity the app asked for last. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return launch(intent);
    }

    /** Taps view id, then idles; DeviceUtils' double-tap guard (500 ms) takes it for a tap after a pause. */
    public static void tap(Activity activity, int id) {
        ReflectionHelpers.setStaticField(DeviceUtils.class, "lastClickTime", 0L);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the EditText id, replacing what it held. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity; it must be of type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!next[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return next[0];
    }

    /** Waits for ARouter, which asks for the screen after its interceptors ran on another thread. */
    public static void awaitScreen(Class<? extends Activity> screen) {
        idleUntil(() -> {
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent().getClassName().equals(screen.getName());
        });
    }

    /** The text a TextView of the activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands a finished activity's result to the activity that started it for one (request), as the system does. */
    public static void deliverResult(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows, laid out on a phone-sized screen. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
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

    /** signIn(), then the user passes the identity step as the app does (face, ID card, name and number checked). */
    public static String signInVerified() {
        String token = signIn();
        AuthenticationApiService auth = ApplicationDelegate.getAppComponent().getAuthenticationApiService();
        String image = "AAAA"; // Base64 of any picture
        auth.faceAuthentication(image, "1").blockingFirst();
        auth.recognizeIdCardFront(image, "1").blockingFirst();
        auth.recognizeIdCardBack(image, "1").blockingFirst();
        auth.verifyIdentity("王小明", newIdNumber(), "1").blockingFirst();
        if (!"200".equals(auth.identityNext().blockingFirst().code)) throw new AssertionError("identity not passed");
        return token;
    }

    /** A valid ID card number (check digit included), new to the server. */
    public static String newIdNumber() {
        String id = "11010519" + String.format("%09d", new Random().nextInt(1_000_000_000));
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return id + "10X98765432".charAt(sum % 11);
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
        private T reply;
        public T data;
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
    }
}
