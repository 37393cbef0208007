package com.garnoren.app.android.ui.details;

import static com.garnoren.app.android.ui.details.DetailsTestKit.adapter;
import static com.garnoren.app.android.ui.details.DetailsTestKit.await;
import static com.garnoren.app.android.ui.details.DetailsTestKit.confirmDialog;
import static com.garnoren.app.android.ui.details.DetailsTestKit.row;
import static com.garnoren.app.android.ui.details.DetailsTestKit.send;
import static com.garnoren.app.android.ui.details.DetailsTestKit.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.android.status.page.StatusPage;
import app.api.request.MessageListRequest;
import app.api.request.MessageSettingRequest;
import app.bean.ListBean;
import app.bean.MessageBean;
import app.bean.MessageSettingBean;
import app.library.ui.BaseRecyclerAdapter;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.ui.message.MessageListPresenter;
import com.garnoren.app.android.ui.message.MessageUI;

import android.net.Uri;
import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The /message list (MessageListPresenter on its status page) against the backend replacement:
 * the settings row and alice's paged messages, opening, deleting one and all, and the switches.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    private DetailsTestKit kit;
    private Activity activity;
    private StatusPage page;

    @Before
    public void open() throws Exception {
        kit = DetailsTestKit.aliceSignedIn();
        activity = DetailsTestKit.activity();
        page = DetailsTestKit.host(new MessageListPresenter(activity), activity);
        assertTrue("messages did not load", await(page, () -> adapter(page).getItemCount() > 2));
    }

    @After
    public void close() {
        kit.stop();
    }

    private static Object unwrap(Object item) {
        return item instanceof BaseRecyclerAdapter.DataBundle ? ((BaseRecyclerAdapter.DataBundle<?>) item).getData() : item;
    }

    private MessageBean messageAt(int position) {
        return (MessageBean) unwrap(adapter(page).getDataAt(position));
    }

    @SuppressWarnings("unchecked")
    private ListBean<MessageBean> firstPage() throws Exception {
        Object[] outcome = send(new MessageListRequest(0));
        assertEquals(true, outcome[0]);
        return (ListBean<MessageBean>) outcome[1];
    }

    @Test
    public void showsTheSettingsRowThenThePagedMessages() throws Exception {
        assertTrue(unwrap(adapter(page).getDataAt(0)) instanceof MessageSettingBean);
        // one page of twenty messages after the settings row, then the footer
        assertEquals("m-1000", messageAt(1).getUuid());
        assertEquals("m-1019", messageAt(20).getUuid());
        View first = row(page, 1);
        assertEquals("监控提醒", ((TextView) first.findViewById(ViewIds.titleTxt)).getText().toString());
        assertTrue(((TextView) first.findViewById(ViewIds.contentTxt)).getText().toString().contains("点击查看详情"));
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.unreadBtn).getVisibility());
        assertEquals("查看商品", ((TextView) first.findViewById(ViewIds.schemeBtnTxt)).getText().toString());
    }

    @Test
    public void openingAMessageFollowsItsSchemeAndMarksItRead() throws Exception {
        row(page, 1).findViewById(ViewIds.schemeBtn).performClick();
        settle(page);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("/transfer/transfer", started.getData().getPath());
        assertEquals("dyzs://api/transfer/goodDetail?goodId=p3001", started.getData().getQueryParameter("content"));
        assertEquals(View.GONE, row(page, 1).findViewById(ViewIds.unreadBtn).getVisibility());
        assertTrue(await(page, () -> {
            try {
                return firstPage().getList().get(0).isNew();
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void deletesOneMessageThenAll() throws Exception {
        int before = adapter(page).getItemCount();
        row(page, 1).findViewById(ViewIds.delBtn).performClick();
        confirmDialog();
        assertTrue(await(page, () -> adapter(page).getItemCount() == before - 1));
        assertEquals("m-1001", messageAt(1).getUuid());
        assertEquals("m-1001", firstPage().getList().get(0).getUuid());

        page.getDelegate().dispatchCommand("clear");
        confirmDialog();
        assertTrue(await(page, () -> {
            try {
                return firstPage().getList().isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
        // the page reloads: the settings row stays, no message is left
        assertTrue(await(page, () -> noMessageLeft(page)));
        assertTrue(unwrap(adapter(page).getDataAt(0)) instanceof MessageSettingBean);
    }

    private static TextView emptyText(View view) {
        if (view instanceof TextView && "暂无数据".contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = emptyText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static boolean noMessageLeft(StatusPage shown) {
        for (int i = 0; i < adapter(shown).getItemCount(); i++) {
            if (unwrap(adapter(shown).getDataAt(i)) instanceof MessageBean) return false;
        }
        return adapter(shown).getItemCount() > 0;
    }

    @Test
    public void thePopUpSwitchIsSavedOnTheBackend() throws Exception {
        View dialogSwitch = row(page, 0).findViewById(ViewIds.dialogRemindBtn);
        assertTrue(dialogSwitch.isSelected());
        int onColour = colour(dialogSwitch);
        dialogSwitch.performClick();
        assertTrue(await(page, () -> {
            try {
                Object[] outcome = send(new MessageSettingRequest());
                return !((MessageSettingBean) outcome[1]).isAllowDialogRemind();
            } catch (Exception e) {
                return false;
            }
        }));
        settle(page);
        assertFalse(row(page, 0).findViewById(ViewIds.dialogRemindBtn).isSelected());
        // the switch's colour tells on from off
        assertNotEquals(onColour, colour(row(page, 0).findViewById(ViewIds.dialogRemindBtn)));
    }

    private static int colour(View view) {
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theMessageRouteOpensAndItsClearButtonEmptiesTheList() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dyzs://api/transfer/message"));
        MessageUI screen = Robolectric.buildActivity(MessageUI.class, link).setup().get();
        StatusPage shown = MessageUI.presenterOf(screen);
        assertTrue(await(shown, () -> adapter(shown).getItemCount() > 20));
        assertEquals("m-1000", ((MessageBean) unwrap(adapter(shown).getDataAt(1))).getUuid());

        screen.findViewById(ViewIds.clearBtn).performClick();
        confirmDialog();
        assertTrue(await(shown, () -> noMessageLeft(shown)));
        assertTrue(firstPage().getList().isEmpty());
        // "暂无数据" stands out from the list's near-black background
        TextView empty = emptyText(screen.getWindow().getDecorView());
        assertTrue(empty != null && Color.luminance(empty.getCurrentTextColor()) > 0.2f);

        screen.findViewById(ViewIds.backBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
