/*
 * Works the withdrawal screen against the backend server. Filling the form and pressing the cash
 * button must lower the server's balance and put a withdrawal bill first. An empty account or an
 * amount above the balance is refused and leaves the balance untouched. balance() reads the figure
 * from the server, not from the screen.
 */
package com.garnoren.app.android.ui.wallet;

import static com.garnoren.app.android.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import app.api.request.BalanceDetailsRequest;
import app.api.request.MePageInfoRequest;
import app.bean.BillDataBean;
import app.bean.ListBean;
import app.bean.MeDataBean;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.TestKit;
import com.garnoren.app.android.ui.cash.CashUI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashUITest {
    @Rule
    public final TestKit kit = new TestKit();
    private CashUI ui;

    @Before
    public void open() {
        TestKit.signIn();
        ui = TestKit.open("dyzs://api/transfer/cash");
        // The balance label ends in 128 while the server holds 128.5. Waiting for it means the
        // balance has loaded before any test starts.
        await(() -> text(ViewIds.balanceTxt).endsWith("128"));
    }

    private String text(int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    private void fill(String account, String name, String amount) {
        ((EditText) ui.findViewById(ViewIds.aliAccountTxt)).setText(account);
        ((EditText) ui.findViewById(ViewIds.realNameTxt)).setText(name);
        ((EditText) ui.findViewById(ViewIds.cashNumberTxt)).setText(amount);
    }

    private static double balance() {
        return ((MeDataBean) ok(new MePageInfoRequest())).getBalance();
    }

    @Test
    public void withdrawLowersTheBalanceAndAddsABill() {
        ui.findViewById(ViewIds.totalBtn).performClick();
        assertEquals("128", text(ViewIds.cashNumberTxt));

        fill("alice@example.com", "王爱丽", "20");
        ui.findViewById(ViewIds.cashBtn).performClick();
        await(ui::isFinishing);
        // 128.5 minus the 20 withdrawn.
        assertEquals(108.5, balance(), 1e-9);
        @SuppressWarnings("unchecked")
        ListBean<BillDataBean> bills = (ListBean<BillDataBean>) ok(new BalanceDetailsRequest(0));
        assertEquals("提现", bills.getList().get(0).getTitle());
    }

    @Test
    public void emptyAccountAndOverBalanceAreRefused() {
        fill("", "王爱丽", "20");
        ui.findViewById(ViewIds.cashBtn).performClick();
        settle();
        // The backend's own message for a missing field reads differently, so this refusal comes
        // from the screen before any request is sent.
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast());

        fill("alice@example.com", "王爱丽", "5000");
        ui.findViewById(ViewIds.cashBtn).performClick();
        // 5000 is more than the balance, so the backend's withdraw refuses with NO_BALANCE before
        // addBill runs. That is why the balance is still 128.5.
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ui.isFinishing());
        assertEquals(128.5, balance(), 1e-9);
    }
}
