package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.api.request.BalanceDetailsRequest;
import app.api.request.MePageInfoRequest;
import app.bean.BillDataBean;
import app.bean.ListBean;
import app.bean.MeDataBean;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.ui.cash.CashUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashUITest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = SignedIn.alice();
    }

    @After
    public void stop() {
        session.stop();
    }

    private static String text(CashUI ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    private static void fill(CashUI ui, String account, String name, String amount) {
        ((EditText) ui.findViewById(ViewIds.aliAccountTxt)).setText(account);
        ((EditText) ui.findViewById(ViewIds.realNameTxt)).setText(name);
        ((EditText) ui.findViewById(ViewIds.cashNumberTxt)).setText(amount);
    }

    @Test
    public void withdrawLowersTheBalanceAndAddsABill() throws Exception {
        CashUI ui = SignedIn.open(CashUI.class, "dyzs://api/transfer/cash");
        assertTrue(SignedIn.await(() -> text(ui, ViewIds.balanceTxt).endsWith("128")));

        ui.findViewById(ViewIds.totalBtn).performClick();
        assertEquals("128", text(ui, ViewIds.cashNumberTxt));

        fill(ui, "alice@example.com", "王爱丽", "20");
        ui.findViewById(ViewIds.cashBtn).performClick();
        assertTrue(SignedIn.await(ui::isFinishing));

        MeDataBean me = (MeDataBean) SignedIn.send(new MePageInfoRequest())[1];
        assertEquals(108.5, me.getBalance(), 1e-9);
        @SuppressWarnings("unchecked")
        ListBean<BillDataBean> bills = (ListBean<BillDataBean>) SignedIn.send(new BalanceDetailsRequest(0))[1];
        assertEquals("提现", bills.getList().get(0).getTitle());
    }

    @Test
    public void emptyAccountAndOverBalanceAreRefused() throws Exception {
        CashUI ui = SignedIn.open(CashUI.class, "dyzs://api/transfer/cash");
        assertTrue(SignedIn.await(() -> text(ui, ViewIds.balanceTxt).endsWith("128")));

        fill(ui, "", "王爱丽", "20");
        ui.findViewById(ViewIds.cashBtn).performClick();
        SignedIn.settle();
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast());

        fill(ui, "alice@example.com", "王爱丽", "5000");
        ui.findViewById(ViewIds.cashBtn).performClick();
        assertTrue(SignedIn.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ui.isFinishing());
        assertEquals(128.5, ((MeDataBean) SignedIn.send(new MePageInfoRequest())[1]).getBalance(), 1e-9);
    }
}
