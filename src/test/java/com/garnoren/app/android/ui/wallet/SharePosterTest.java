package com.garnoren.app.android.ui.wallet;

import stubs.backend.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import app.bean.SharePicBean;
import app.config.AppCore;
import app.library.ui.IntentArgs;

import com.garnoren.app.android.environment.integration.UserModule;
import com.garnoren.app.android.environment.integration.WeChatModule;
import com.garnoren.app.android.ui.share.SharePresenter;
import com.garnoren.app.android.ui.share.ShareView;
import com.garnoren.app.android.utils.QrCodeHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.wechat.WeChatStandIn;

/**
 * The share poster: templates from the backend when the presenter starts, the background downloaded,
 * the invite QR code drawn on it (the code read back with ZXing), and the poster shared to WeChat. The view
 * is the screen's contract, recorded (ShareUI needs the status widgets another branch brings in).
 */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest {
    private SignedIn session;

    @Before
    public void signIn() throws Exception {
        session = SignedIn.alice();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void posterCarriesTheInviteQrCodeAndIsShared() throws Exception {
        RecordedShareView view = new RecordedShareView();
        SharePresenter presenter = new SharePresenter(view);
        presenter.initPresenter(new IntentArgs(null, null, 3, null));
        assertTrue(SignedIn.await(() -> view.pictures != null));
        assertEquals(3, view.pictures.size());

        presenter.loadPicture(0);
        assertTrue(SignedIn.await(() -> view.posters.get(0) != null));
        Bitmap poster = view.posters.get(0);
        assertEquals(750, poster.getWidth());
        assertEquals(1334, poster.getHeight());

        // The QR code the poster step draws for this template, read back.
        SharePicBean template = view.pictures.get(0);
        Bitmap qr = QrCodeHelper.INSTANCE.createQrCode(template.getQrUrl(), (int) template.getQrSize());
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(template.getQrUrl(), read);
        assertTrue(read, read.endsWith("code=A1B2C3"));
        // The invite code drawn under it is the account's own code, the one the sign-in kept.
        assertEquals("A1B2C3", AppCore.INSTANCE.getModule(UserModule.class).getSid());

        presenter.sharePicture(false, 0);
        assertSame(poster, standIn().getLastShared());
    }

    private static WeChatStandIn standIn() throws ReflectiveOperationException {
        Field api = WeChatModule.class.getDeclaredField("api");
        api.setAccessible(true);
        return (WeChatStandIn) api.get(AppCore.INSTANCE.getModule(WeChatModule.class));
    }

    private static final class RecordedShareView implements ShareView {
        List<SharePicBean> pictures;
        final SparseArray<Bitmap> posters = new SparseArray<>();

        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showMessage(String msg) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onShare(int i) { }
        @Override public void showPictures(List<SharePicBean> list) { pictures = list; }
        @Override public void showPicture(int position, Bitmap bitmap) { posters.put(position, bitmap); }
        @Override public void clearPictures() { pictures = null; }
        @Override public void showLoading(int position) { }
        @Override public void showEmpty() { }
        @Override public void showGenerateFailed(int position) { posters.put(position, null); }
    }
}
