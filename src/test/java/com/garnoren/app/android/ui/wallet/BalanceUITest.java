package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.request.WithdrawRequest;
import app.config.AppCore;
import app.intent.Routes;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.integration.DispatcherModule;
import com.garnoren.app.android.ui.about.AboutUI;
import com.garnoren.app.android.ui.balance.BalanceUI;
import com.garnoren.app.android.ui.billdetail.BillDetailUI;
import com.garnoren.app.library.widgets.ViewHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceUITest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = SignedIn.alice();
    }

    @After
    public void stop() {
        session.stop();
    }

    private static int rows(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            return list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                int found = rows(((ViewGroup) root).getChildAt(i));
                if (found > 0) return found;
            }
        }
        return 0;
    }

    @Test
    public void balanceScreenShowsTheBalanceAndTheFirstBills() throws Exception {
        BalanceUI page = SignedIn.open(BalanceUI.class, Routes.INSTANCE.balancePage());
        assertTrue(SignedIn.await(() -> ((TextView) page.findViewById(ViewIds.balanceTxt)).getText().toString().contains("128.5")));
        assertTrue(SignedIn.await(() -> rows(page.findViewById(ViewIds.viewHandler)) > 0));

        // A withdrawal's "cash" event: one list again, the new bill first.
        assertEquals(true, SignedIn.send(new WithdrawRequest("王爱丽", "alice@example.com", 28.5))[0]);
        AppCore.INSTANCE.getModule(DispatcherModule.class).dispatchCategoryReceiver("cash", null);
        assertTrue(SignedIn.await(() -> ((TextView) page.findViewById(ViewIds.balanceTxt)).getText().toString().contains("100")));
        ViewHandler handler = page.findViewById(ViewIds.viewHandler);
        assertTrue(SignedIn.await(() -> handler.getCurrentShowId() == R.id.container && rows(handler) > 0));
        ViewGroup lists = (ViewGroup) handler.getCurrentShowView();
        assertEquals(1, lists.getChildCount());
        assertEquals("提现", ((TextView) lists.findViewById(ViewIds.titleTxt)).getText().toString());
    }

    @Test
    public void billDetailPagesTheBills() {
        BillDetailUI page = SignedIn.open(BillDetailUI.class, Routes.INSTANCE.billDetail());
        assertTrue(SignedIn.await(() -> rows(page.getWindow().getDecorView()) > 1));
    }

    @Test
    public void aboutShowsItsThreeRows() {
        AboutUI page = SignedIn.open(AboutUI.class, Routes.INSTANCE.aboutPage());
        assertTrue(SignedIn.await(() -> rows(page.getWindow().getDecorView()) == 3));
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.backBtn).getVisibility());
    }
}
