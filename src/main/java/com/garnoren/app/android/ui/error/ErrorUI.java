/*
 * Shows an error screen whose text comes from the launch URI. checkUIData must accept the URI
 * before initView fills the layout: it stores the message and title query parameters in fields,
 * and initView copies them into text views. Every view lookup goes through findCachedView, which
 * keeps each findViewById result per id so later lookups skip the view tree.
 */
package com.garnoren.app.android.ui.error;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnoren.app.android.R;
import app.ui.ids.ViewIds;
import app.view.ViewExtensionsKt;
import app.library.ui.BaseActivity;
import app.library.ui.BasePresenter2;
import app.library.ui.IntentArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ErrorUI extends BaseActivity<BasePresenter2<?>> {
    @Override
    public boolean checkUIData(IntentArgs mixDataBundle) {
        // The URI and both query parameters are required. A missing URI, message or title returns
        // false before the base class check runs.
        Uri uri = this.getUri();
        String queryParameter;
        if (uri != null) {
            queryParameter = uri.getQueryParameter("message");
            if (queryParameter != null) {
                this.msg = queryParameter;
                uri = this.getUri();
                if (uri != null) {
                    queryParameter = uri.getQueryParameter("title");
                    if (queryParameter != null) {
                        this.title = queryParameter;
                        // The base class decides only after both values are stored, so a true
                        // result here always comes with msg and title set.
                        return super.checkUIData(mixDataBundle);
                    }
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public BasePresenter2<?> initPresenter() {
        // The screen takes the shared empty presenter from BasePresenter2's companion instead of
        // building its own.
        return BasePresenter2.Companion.getEmpty();
    }

    @Override
    public void initView() {
        this.setContentView(R.layout.error_ui);
        ImageView backBtn = (ImageView)this.findCachedView(ViewIds.backBtn);
        Intrinsics.checkExpressionValueIsNotNull(backBtn, "backBtn");
        // ErrorBackClickListener keeps this activity, so each back click calls goBack on this
        // screen.
        ViewExtensionsKt.setOnViewClick(backBtn, new ErrorBackClickListener(this));
        TextView textView = (TextView)this.findCachedView(ViewIds.msgTxt);
        Intrinsics.checkExpressionValueIsNotNull(textView, "msgTxt");
        // msg is the message query parameter that checkUIData stored.
        textView.setText(this.msg);
        if (this.title != null) {
            textView = (TextView)this.findCachedView(ViewIds.actionBarTitleTxt);
            Intrinsics.checkExpressionValueIsNotNull(textView, "actionBarTitleTxt");
            textView.setText(this.title);
        }

    }

    /**
     * Looks up each id at most once while the result is non-null. For example, the first call for
     * backBtn runs findViewById and stores the view, and the second call returns the stored view.
     * A null result is stored too, and because the get returns null the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Map cache = this.viewCache;
        View cached = (View)cache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    private String msg;
    private String title;
    /**
     * Created on the first findCachedView call; its keys are boxed view ids.
     */
    private HashMap viewCache;
}
