package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity;
import com.ixtatia.mall.ui.cart.widget.GoodsSortView;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.widget.convenientbanner.ConvenientBanner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The mall home and the goods of a category, from their screens. */
@RunWith(MallTestRunner.class)
public class MallTest {

    static List<View> all(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (match.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), match));
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root, v -> v instanceof TextView && v.getId() == id && v.isShown())) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The texts of a view of every row, scrolling through the list (rows without it are skipped). */
    static List<String> column(RecyclerView list, int id) {
        List<String> column = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            if (view instanceof TextView) column.add(((TextView) view).getText().toString());
        }
        return column;
    }

    /** Scrolls the list until a row holds a view that matches, and returns that row. */
    static View row(RecyclerView list, Predicate<View> match) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (!all(list.getChildAt(c), match).isEmpty()) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no such row");
    }

    /** The page a pager shows. */
    static View page(ViewPager pager) {
        return all(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX()).get(0);
    }

    static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }

    /** Clicks, and lets a second of the looper's clock pass with a frame drawn (a pager's page turn ends). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 2; i++) view.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsSectionsAndOpensTargets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.main_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(19, list.getAdapter().getItemCount()); // 2 banners, categories, 2 hot sections (7), bottom goods (7)
        assertEquals(Arrays.asList("手机", "电脑", "家电", "数码"), texts(list, R.id.goods_category_title));

        // top banner, page 1: an H5 activity page
        ConvenientBanner<?> top = (ConvenientBanner<?>) all(list, v -> v instanceof ConvenientBanner).get(0);
        click(((ViewGroup) top.getChildAt(0)).getChildAt(0));
        assertEquals(MallServer.get().url() + "/h5/activity/new?activityId=A001",
                started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        // a category: its goods
        click((View) all(row(list, text("数码")), text("数码")).get(0).getParent());
        assertEquals("C04", started(GoodsSortActivity.class).getStringExtra("categoryNum"));
        // the middle banner links a category
        View middle = row(list, v -> v.getId() == R.id.banner && v != top);
        click(((ViewGroup) ((ViewGroup) middle.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        assertEquals("C03", started(GoodsSortActivity.class).getStringExtra("categoryNum"));
        // goods of a hot section, and of the bottom grid: their product pages
        click(row(list, text("星河 X1 手机 8+128G")));
        assertEquals(ApiModule.productDetailsUrl + "?goodsNumber=G1001", started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        click(row(list, text("智能手表 运动版")));
        assertEquals(ApiModule.productDetailsUrl + "?goodsNumber=G4002", started(UserLoadH5Activity.class).getStringExtra("webview_url"));
    }

    @Test
    public void homeWithoutBannersStillShowsItsOtherSections() {
        AppApplication.isAudit = true; // an audit build shows no banners: those sections stay empty
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = main.findViewById(R.id.main_view);
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals(19 - 2, list.getAdapter().getItemCount()); // all the home but its two banners
            assertEquals(Arrays.asList("手机", "电脑", "家电", "数码"), texts(list, R.id.goods_category_title));
            assertTrue(all(list, v -> v instanceof ConvenientBanner).isEmpty());
        } finally {
            AppApplication.isAudit = false;
        }
    }

    @Test
    public void categoryOpensOnItsTabAndLoadsPagesUntilAllAreIn() {
        Activity sort = MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsSortActivity.class)
                .putExtra("categoryNum", "C04"));
        ViewPager pager = sort.findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(Arrays.asList("手机", "电脑", "家电", "数码"), texts(sort.findViewById(R.id.magic_indicator), View.NO_ID));
        assertEquals(3, pager.getCurrentItem());
        // the page on screen: 20 goods of 数码 and the "loading" row
        idleUntil(() -> ((GoodsSortView) page(pager)).getAdapter().getItemCount() == 21);
        GoodsSortView goods = (GoodsSortView) page(pager);

        goods.scrollToPosition(20); // the end of the list asks for the next page
        idleUntil(() -> goods.getAdapter().getItemCount() == 22); // all 22 goods of 数码, no "loading" row
        goods.scrollToPosition(21);
        MallSupport.settle(300);
        assertEquals(22, goods.getAdapter().getItemCount());
        assertEquals("电子秤 体脂款", texts(goods, R.id.item_goods_title).get(texts(goods, R.id.item_goods_title).size() - 1));

        click(row(goods, text("电子秤 体脂款")));
        assertEquals(ApiModule.productDetailsUrl + "?goodsNumber=G4022", started(UserLoadH5Activity.class).getStringExtra("webview_url"));
    }
}
