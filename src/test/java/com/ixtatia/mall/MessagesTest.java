/*
 * Opens the message list the way a link does, for a signed-in user, and checks that its rows hold
 * the user's welcome message and the mall's two notices in newest-first order, followed by a
 * closing row. The list is read row by row through its view holders, so rows are only read once
 * they are laid out.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.ixtatia.mall.ui.main.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(MallTestRunner.class)
public class MessagesTest {

    /**
     * Returns the list only after the title check confirms that the screen started by startNext is
     * the message centre.
     */
    private static RecyclerView open() {
        // as a fenqitao:// link or a push opens it: by its route, after the main screen
        MallSupport.openLink("fenqitao://www.shop.example/main/MessageListActivity");
        MallSupport.awaitScreen(MessageListActivity.class);
        Activity screen = MallSupport.startNext();
        assertEquals("消息中心", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        return screen.findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only bound
     * positions can be read.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersMessagesNewestFirst() {
        MallSupport.signIn();
        RecyclerView list = open();
        // The first rows arrive from the server asynchronously; the short settle lets the
        // remaining rows bind before they are counted and read.
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        MallSupport.settle(100);
        // the user's welcome message and the mall's two notices, newest first, then the closing row
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        // Only the first three rows are read; the fourth is the closing row.
        for (int i = 0; i < 3; i++) {
            rows.add(text(list, i, R.id.tv_title) + " " + text(list, i, R.id.tv_time) + " " + text(list, i, R.id.tv_content));
        }
        // The welcome row's time is not fixed, so only its label and its text are matched.
        assertTrue(rows.stream().anyMatch(row -> row.startsWith("个人消息 ") && row.endsWith(" 欢迎注册分期商城！完成认证即可获得分期额度。")));
        int event = rows.indexOf("活动消息 10:00 家电节：精选家电满99元包邮。");
        int launch = rows.indexOf("系统公告 09:00 分期商城全新上线，手机、电脑、家电均可分期购买。");
        // Requiring launch > event proves that both notices were found and that the 10:00 notice
        // comes before the 09:00 one.
        assertTrue(event >= 0 && launch > event);
    }
}
