/*
 * Tests the message screen, whose list has the MessageSettingBean switches row at position 0 and
 * the first page of messages at positions 1 to 20. @Before signs in, opens the link and waits for
 * the page to load. firstPage re-reads page 0 from the backend, so each change is checked both on
 * screen and where it is stored.
 */
package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.api.request.MessageListRequest;
import app.api.request.MessageSettingRequest;
import app.bean.ListBean;
import app.bean.MessageBean;
import app.bean.MessageSettingBean;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.message.MessageUI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * /message from its deep link against the backend replacement: the settings row and alice's paged
 * messages, opening, deleting one and all, and the switches.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    @Rule
    public final TestKit kit = new TestKit();
    private MessageUI screen;
    private RecyclerView list;

    @Before
    public void open() {
        TestKit.signIn();
        screen = TestKit.open("dyzs://api/transfer/message");
        list = list(screen);
        // Waiting for more than 20 items ensures the whole first page is bound before the tests
        // index positions 1 to 20.
        await(list, () -> adapter(list).getItemCount() > 20);
    }

    private MessageBean messageAt(int position) {
        // Casts without checking, so it is used only at positions that hold messages.
        return (MessageBean) item(list, position);
    }

    @SuppressWarnings("unchecked")
    private static ListBean<MessageBean> firstPage() {
        return (ListBean<MessageBean>) ok(new MessageListRequest(0));
    }

    @Test
    public void showsTheSettingsRowThenThePagedMessages() {
        assertTrue(item(list, 0) instanceof MessageSettingBean);
        // one page of twenty messages after the settings row, then the footer
        assertEquals("m-1000", messageAt(1).getUuid());
        assertEquals("m-1019", messageAt(20).getUuid());
        View first = row(list, 1);
        assertEquals("监控提醒", ((TextView) first.findViewById(ViewIds.titleTxt)).getText().toString());
        assertTrue(((TextView) first.findViewById(ViewIds.contentTxt)).getText().toString().contains("点击查看详情"));
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.unreadBtn).getVisibility());
        assertEquals("查看商品", ((TextView) first.findViewById(ViewIds.schemeBtnTxt)).getText().toString());
    }

    @Test
    public void openingAMessageFollowsItsSchemeAndMarksItRead() {
        row(list, 1).findViewById(ViewIds.schemeBtn).performClick();
        // The scheme button routes through the transfer screen with the message's link as its
        // content. The unread dot then hides, and the backend marks the first message read.
        assertEquals("dyzs://api/transfer/goodDetail?goodId=p3001", started("transfer").getData().getQueryParameter("content"));
        await(list, () -> row(list, 1).findViewById(ViewIds.unreadBtn).getVisibility() == View.GONE);
        await(() -> firstPage().getList().get(0).isRead());
    }

    @Test
    public void deletesOneMessage() {
        row(list, 1).findViewById(ViewIds.delBtn).performClick();
        confirm("", null);
        // After m-1000 is deleted, m-1001 moves up to position 1.
        await(list, () -> "m-1001".equals(messageAt(1).getUuid()));
        assertEquals("m-1001", firstPage().getList().get(0).getUuid());
    }

    @Test
    public void thePopUpSwitchIsSavedOnTheBackend() {
        View dialogSwitch = row(list, 0).findViewById(ViewIds.dialogRemindBtn);
        // The pop-up switch starts selected, and its colour is captured to compare after the
        // click.
        assertTrue(dialogSwitch.isSelected());
        int onColour = colour(dialogSwitch);
        dialogSwitch.performClick();
        // First the saved setting turns off, then the row redraws deselected.
        await(() -> !((MessageSettingBean) ok(new MessageSettingRequest())).isAllowDialogRemind());
        await(list, () -> !row(list, 0).findViewById(ViewIds.dialogRemindBtn).isSelected());
        // the switch's colour tells on from off
        assertNotEquals(onColour, colour(row(list, 0).findViewById(ViewIds.dialogRemindBtn)));
    }

    private static int colour(View view) {
        // Reads the colour of the drawable the background currently shows, which for a state list
        // is the one matching the view's state; it throws if that is not a GradientDrawable.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theClearButtonEmptiesTheListAndBackCloses() {
        screen.findViewById(ViewIds.clearBtn).performClick();
        confirm("", null);
        // the page reloads: the settings row stays, no message is left, and "暂无数据" shows
        await(list, () -> adapter(list).getItemCount() > 0 && find(list, MessageBean.class) < 0 && item(list, 0) instanceof MessageSettingBean
                && find(screen.getWindow().getDecorView(), "暂无数据") != null);
        assertTrue(firstPage().getList().isEmpty());
        // "暂无数据" stands out from the list's near-black background
        TextView empty = find(screen.getWindow().getDecorView(), "暂无数据");
        // A luminance above 0.2 rules out a dark text colour.
        assertTrue(Color.luminance(empty.getCurrentTextColor()) > 0.2f);

        screen.findViewById(ViewIds.backBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
