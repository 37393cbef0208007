package com.garnoren.app.android.ui.transfer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.garnoren.app.android.environment.integration.UserModule;
import app.intent.Routes;
import app.library.ui.BaseActivity;
import app.library.ui.BasePresenter2;
import app.library.ui.IntentArgs;
import app.view.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0002J\f\u0010\r\u001a\u0006\u0012\u0002\b\u00030\u0002H\u0016J\b\u0010\u000e\u001a\u00020\fH\u0016J\b\u0010\u000f\u001a\u00020\fH\u0002J\b\u0010\u0010\u001a\u00020\fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/garnoren/app/android/ui/transfer/TransferUI;", "Lcom/garnoren/app/library/ui/BaseUI;", "Lcom/garnoren/app/library/ui/BasePresenter;", "()V", "isDirectly", "", "uriStr", "", "checkUIData", "mixDataBundle", "Lcom/garnoren/app/library/ui/MixDataBundle;", "doTransfer", "", "initPresenter", "initView", "openLogin", "openMain", "app_release"}, mv = {1, 1, 13})
public final class TransferUI extends BaseActivity<BasePresenter2<?>> {
    private String uriStr;
    private boolean isDirectly;

    private final void openMain() {
        // mask 7: the first three arguments keep their default values
        Routes.mainPage$default(Routes.INSTANCE, null, null, null, this.uriStr, 7, null).launch(this);
    }

    private final void doTransfer() {
        String uriString = this.uriStr;
        if (uriString != null) {
            try {
                Uri parse = Uri.parse(uriString);
                if (parse != null) {
                    Uri uri = parse;
                    Intent intent = new Intent();
                    intent.setPackage(this.getPackageName());
                    intent.setData(uri);
                    ActivityInfo info = intent.resolveActivityInfo(this.getPackageManager(), 0);
                    if (info != null && info.exported) {
                        intent.setClassName(info.packageName, info.name);
                        this.startActivity(intent);
                    }
                }
            } catch (Throwable e) {
                // a uri that cannot be opened is ignored
            }
        }
    }

    private final void openLogin() {
        // mask 1: the first argument keeps its default value
        Routes.loginPage$default(Routes.INSTANCE, false, this.uriStr, 1, null).launch(this);
    }

    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        Uri uri = this.getUri();
        if (uri != null) {
            String content = uri.getQueryParameter("content");
            if (content != null) {
                this.uriStr = content;
                Uri dataUri = this.getUri();
                this.isDirectly = Intrinsics.areEqual(dataUri != null ? dataUri.getQueryParameter("isDirectly") : null, "true");
                return true;
            }
        }
        return false;
    }

    @Override
    public BasePresenter2<?> initPresenter() {
        return BasePresenter2.Companion.getEmpty();
    }

    @Override
    public void initView() {
        if (this.isDirectly) {
            this.doTransfer();
        } else {
            boolean loggedIn = ViewExtensionsKt.getModule(this, UserModule.class).isLoggedIn();
            if (loggedIn)
                this.openMain();
            else
                this.openLogin();
        }
        this.finish();
    }

    public TransferUI() {
        super();
    }
}
